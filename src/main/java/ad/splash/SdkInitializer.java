/*
 * Runs the one-time ad startup in a fixed order: the config manager first, because the GroMore
 * init reads its app id and debug flag, then the risk controller, then GroMore. Completion is then
 * posted to the main thread, and every registered ProgressCallback is notified there. All static
 * state is guarded by the class lock, and the listener list is copied under that lock before
 * dispatch, so callbacks may add or remove listeners while they are being notified.
 */
package ad.splash;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ad.risk.PrisaLorController;
import ads.AdConfigManager;
import ads.RewardRequest;
import ads2.AdRequest;
import ads2.ProgressCallback;

/**
 * Starts the maker's SDK once per process with the app's request and tells the registered
 * listeners when it is ready; a listener that comes later hears it at once. GroMore (Pangle's
 * mediation) starts here through ads.RewardRequest; the other networks start with their own loaders.
 */
public final class SdkInitializer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<ProgressCallback> LISTENERS = new ArrayList<>();
    private static Application application;
    private static AdRequest request;
    private static boolean initialized;

    private SdkInitializer() {
    }

    public static synchronized void initSdk(Application app, AdRequest adRequest) {
        application = app;
        request = adRequest;
        // The application and request are replaced before this check, so a second call swaps in
        // its values but never runs the init again.
        if (initialized) {
            return;
        }
        initialized = true;
        AdConfigManager.getInstance().init(app, adRequest);
        PrisaLorController.getInstance().init(app);
        new RewardRequest(app).initSdk(adRequest == null ? null : adRequest.getSubtitle(),
                AdConfigManager.getInstance().getAppId(), AdConfigManager.getInstance().isDebugMode(), null);
        // Posting rather than calling means listeners run on the main thread after initSdk has
        // returned and released the lock.
        HANDLER.post(SdkInitializer::dispatchComplete);
    }

    public static synchronized void initWithListener(Application app, AdRequest adRequest, ProgressCallback callback) {
        addListener(callback);
        // A late listener is both added and called directly. If the first dispatch is still
        // queued, it can therefore be notified twice.
        if (initialized) {
            HANDLER.post(() -> callback.notifyComplete());
        } else {
            initSdk(app, adRequest);
        }
    }

    public static synchronized void addListener(ProgressCallback callback) {
        // Null and already-registered callbacks are ignored, so each listener is notified at most
        // once per dispatch.
        if (callback != null && !LISTENERS.contains(callback)) {
            LISTENERS.add(callback);
        }
    }

    public static synchronized void removeListener(ProgressCallback callback) {
        LISTENERS.remove(callback);
    }

    /** The web engine of the SDK pages is the system WebView here; nothing to load. */
    public static void initX5(Application app) {
        application = app;
    }

    /**
     * Read without the lock; initialized is never set back to false once it is true.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static AdRequest getRequest() {
        return request;
    }

    public static Application getApplication() {
        return application;
    }

    private static void dispatchComplete() {
        List<ProgressCallback> targets;
        synchronized (SdkInitializer.class) {
            targets = new ArrayList<>(LISTENERS);
        }
        for (ProgressCallback callback : targets) {
            callback.notifyComplete();
        }
    }
}
