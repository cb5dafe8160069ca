/*
 * Holds one instance of each of five ad-related interfaces for the whole process. Each instance is
 * created once, when the class is initialized, and is handed out by a static getter. Callers share
 * these objects rather than building their own, so any state they keep is global to the app.
 */
package ad.splash;

import app.ads6.AdPageLauncher;
import app.ads6.UserAccountService;
import app.ads6.VideoAdProvider;

import ads2.AdSdkFactory;
import ads2.UserApi;
import ads2.AdLaunchController;

import app.prisalor.PermissionHandler;
import app.prisalor.RiskAdManager;

import app.ads.BridgeClient;
import app.ads.RewardLauncher;

public class AdRegistry {
    /**
     * Field names do not match the types they hold. Each getter is paired with its field by name;
     * for example, getAdSettings returns the AdSdkFactory built from VideoAdProvider.
     */
    private static final AdSdkFactory adSettings = new VideoAdProvider();
    private static final UserApi adConfig = new UserAccountService();
    private static final AdLaunchController adRegistry = new AdPageLauncher();
    private static final PermissionHandler analytics = new RiskAdManager();
    private static final BridgeClient splashLoader = new RewardLauncher();

    public static AdLaunchController getAdRegistry() {
        return adRegistry;
    }

    public static AdSdkFactory getAdSettings() {
        return adSettings;
    }

    public static PermissionHandler getAnalytics() {
        return analytics;
    }

    public static BridgeClient getSplashLoader() {
        return splashLoader;
    }

    public static UserApi getAdConfig() {
        return adConfig;
    }
}
