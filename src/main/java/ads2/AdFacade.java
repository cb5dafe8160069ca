/*
 * Static entry point that checks start-up arguments, hands initialization and progress listeners
 * to SdkInitializer, and exposes the components held by AdRegistry. Both init variants test the
 * application before the request, so when both are null the application error is thrown, and
 * SdkInitializer is reached only after both checks pass. The coin and cash values live on the
 * single instance returned by getInstance, while the rest of the API is static and needs no
 * instance.
 */
package ads2;

import android.app.Application;

import ad.splash.AdRegistry;
import ad.splash.SdkInitializer;
import ads.shared.StringDecoder;
import app.prisalor.PermissionHandler;
import app.ads.BridgeClient;

public final class AdFacade {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object, so setCoin
     * and setCash calls from anywhere update the same fields.
     */
    private static final AdFacade INSTANCE = new AdFacade();
    /** The user's coin and cash, as the user-ext answers last gave them. */
    private int coin;
    private double cash;

    public static AdFacade getInstance() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public static void init(Application application, AdRequest adRequest) {
        // A null application is rejected before the request is examined, so the request is never
        // looked at in that case.
        if (application == null) {
            prepare();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (adRequest == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The empty prepare runs first, and only then does initSdk receive the already validated
        // application and request.
        prepare();
        SdkInitializer.initSdk(application, adRequest);
    }

    public static void startSession(Application clientKey) {
        // The application parameter, named clientKey here, goes to initX5; the value returned by
        // setAppId is discarded, so this method returns nothing from it.
        SdkInitializer.initX5(clientKey);
        setAppId(-2920298865830271420L);
    }

    public static void initWithCallback(Application application, AdRequest adRequest, ProgressCallback callback) {
        if (application == null) {
            prepare();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (adRequest == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // computeFlags' result is discarded; the callback is passed to initWithListener without a
        // null check.
        computeFlags(true, false, false, "");
        SdkInitializer.initWithListener(application, adRequest, callback);
    }

    /**
     * Registration and removal are delegated straight to SdkInitializer, and null listeners are
     * passed through unchecked.
     */
    public static void registerCallback(ProgressCallback listener) {
        SdkInitializer.addListener(listener);
    }

    public static void removeCloseListener(ProgressCallback listener) {
        SdkInitializer.removeListener(listener);
        prepare();
    }

    /**
     * Each getter returns what AdRegistry hands back, and the facade names differ from the
     * registry ones: getTracker, for example, returns AdRegistry.getSplashLoader().
     */
    public static AdLaunchController getRepository() {
        return AdRegistry.getAdRegistry();
    }

    public static BridgeClient getTracker() {
        return AdRegistry.getSplashLoader();
    }

    public static PermissionHandler getLoader() {
        return AdRegistry.getAnalytics();
    }

    public static UserApi getAdManager() {
        return AdRegistry.getAdConfig();
    }

    public static AdSdkFactory getConfig() {
        return AdRegistry.getAdSettings();
    }

    // Stub that always returns a fixed value.
    public static int computeFlags(boolean first, boolean second, boolean third, String label) {
        return 67479296;
    }

    public static void prepare() {
    }

    // Stub that always returns a fixed value.
    public static long setAppId(long appId) {
        return 4721585760461011732L;
    }
}
