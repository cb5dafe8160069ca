/*
 * Keeps one process-wide router that holds the splash configuration and two sets of PopupCallback
 * listeners: a de-duplicated list and an int-keyed map. Load states go only to the list,
 * synchronously on the caller's thread, while openPage and finishSplash post to the main thread.
 * finishSplash is the only call that empties both sets, so each listener is told once that a
 * splash step ended and must register again for the next step.
 */
package app.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.popup.PopupCallback;
import vch.qqf.common.module.IQfqModule;

/**
 * Routes the cold start: holds the splash configuration given by the application, decides which
 * activities the splash gate leaves alone, and tells the splash screens when the splash step is
 * over (the splash then finishes and leaves the main screen).
 */
public class PageRouter {
    private static final PageRouter INSTANCE = new PageRouter();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered, and a second callback under the same key replaces the first.
     */
    private final Map<Integer, PopupCallback> callbacks = new LinkedHashMap<>();
    private final List<PopupCallback> popupCallbacks = new ArrayList<>();
    private Application application;
    private SplashConfig splashConfig;
    private int loadStatus;
    private boolean splashShown;
    private String adAppId;

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public void init(Application application, SplashConfig splashConfig) {
        this.application = application;
        // A null config is swapped for a default one, so the getters never hand out null.
        this.splashConfig = splashConfig != null ? splashConfig : new SplashConfig();
    }

    public SplashConfig getSplashConfig() {
        // Creates the default lazily when init was never called.
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        return splashConfig;
    }

    public SplashConfig getPrivacyConfig() {
        return getSplashConfig();
    }

    public long getSplashDelay() {
        return getSplashConfig().getMaxTimeout();
    }

    /**
     * Activities the splash gate never covers: the splash itself, the privacy page, the splash-ad
     * cover and the module's white list (login and payment callbacks).
     */
    public static Set<String> getExcludedActivities() {
        // Copied into a new set, so adding the splash entries leaves the module's white list
        // unchanged; a name added twice, such as a splash activity that is SplashActivity itself,
        // appears once.
        Set<String> excluded = new HashSet<>(IQfqModule.splashWhiteList);
        excluded.add(INSTANCE.getSplashConfig().getSplashActivity().getName());
        excluded.add(PrivacyActivity.class.getName());
        excluded.add(SplashActivity.class.getName());
        return excluded;
    }

    /** Whether the splash was already put in front of a screen in this process. */
    public boolean isSplashShown() {
        return splashShown;
    }

    public void setSplashShown(boolean splashShown) {
        this.splashShown = splashShown;
    }

    /** After a logout the next start shows the splash (and its login) again. */
    public static void resetRoute(Context context) {
        // The context is unused; only the shown flag and load status are cleared, not the
        // listeners or the configuration.
        INSTANCE.splashShown = false;
        INSTANCE.loadStatus = 0;
    }

    public void registerPopupCallback(PopupCallback callback) {
        // Null and already-registered callbacks are ignored, so a listener is told once per event.
        if (callback != null && !popupCallbacks.contains(callback)) {
            popupCallbacks.add(callback);
        }
    }

    public void addCallback(PopupCallback callback) {
        registerPopupCallback(callback);
    }

    public void addCallback(int key, PopupCallback callback) {
        callbacks.put(key, callback);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    /** The splash ad's load state (2 failed, 4 prepared) goes to the listeners as a message. */
    public void reportLoadStatus(int status) {
        loadStatus = status;
        // Iterates over a copy so a listener may register during the call; map callbacks are not
        // told, and the list is kept. For example, reportLoadStatus(4) sends "4" to each
        // onMessage.
        for (PopupCallback callback : new ArrayList<>(popupCallbacks)) {
            callback.onMessage(String.valueOf(status), null, null);
        }
    }

    /**
     * Shows the splash step in the splash screen's container. No ad network serves a splash ad in
     * this build, so the step ends at once and the listeners close the splash.
     */
    public void loadSplash(Activity activity, ViewGroup container, String launchSource, boolean hasSource) {
        // The arguments are not used.
        finishSplash(PopupCallback.STATE_ONE);
    }

    /** The splash-ad cover (SplashActivity): ends the same way and closes the cover. */
    public void show(Activity activity, ViewGroup container, String url, boolean hasUrl, boolean autoStart) {
        finishSplash(PopupCallback.STATE_ZERO);
    }

    /** Starts the ad SDK page for the given app id; the registered listeners get its state. */
    public static void openPage(Context context, String adAppId) {
        INSTANCE.adAppId = adAppId;
        // Posted to the main thread; the listeners stay registered afterwards.
        INSTANCE.handler.post(() -> {
            for (PopupCallback callback : new ArrayList<>(INSTANCE.popupCallbacks)) {
                callback.onStateChanged(PopupCallback.STATE_ONE);
            }
        });
    }

    public String getAdAppId() {
        return adAppId;
    }

    private void finishSplash(int state) {
        handler.post(() -> {
            // Both sets are copied and emptied before any listener runs, so a listener that
            // registers while being told lands in the fresh sets for the next step and is not
            // called again now; list callbacks run before map callbacks.
            List<PopupCallback> targets = new ArrayList<>(popupCallbacks);
            targets.addAll(callbacks.values());
            popupCallbacks.clear();
            callbacks.clear();
            for (PopupCallback callback : targets) {
                callback.onStateChanged(state);
            }
        });
    }
}
