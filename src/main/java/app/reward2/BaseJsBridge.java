/*
 * Connects script calls from a web page to the app. It reaches its host, an activity or a
 * fragment, only through a weak reference, and each call resolves that host first and gives up
 * when it is gone or finishing. Page-opening calls build an intent from the page's strings and
 * start it from the host activity. Results go back through the listener on the main thread, and
 * only when it is a WebCallback. openPage leaves the address it opened in pendingUrl.
 */
package app.reward2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.AdHelper;
import app.callback.WebCallback;
import app.core3.ActivityHooks;
import app.services.LoginService;
import app.services.SdkCore;

/**
 * Base of the script bridges that web pages reach (window.DRQFQ and kin): it knows its host screen
 * or fragment (weakly), opens pages and screens for the page, and hands results back to the
 * host's listener. WebView calls these methods off the main thread; work on views is posted.
 */
public class BaseJsBridge {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> hostActivity;
    private WeakReference<Fragment> hostFragment;
    /**
     * Typed as Object so any host can pass itself; only a WebCallback listener is ever called
     * back.
     */
    private final Object listener;
    /** The address of the last page this bridge opened; a later "back home" closes it. */
    public String pendingUrl;

    public BaseJsBridge(Activity activity, Object listener) {
        this.hostActivity = new WeakReference<>(activity);
        this.listener = listener;
    }

    public BaseJsBridge(Fragment fragment, Object listener) {
        this.hostFragment = new WeakReference<>(fragment);
        this.listener = listener;
    }

    public Activity getActivity() {
        // The constructors set exactly one of the two references. A fragment host is checked
        // first, and a detached fragment gives null.
        if (hostFragment != null) {
            Fragment fragment = hostFragment.get();
            return fragment != null ? fragment.getActivity() : null;
        }
        return hostActivity != null ? hostActivity.get() : null;
    }

    public Context getContext() {
        if (hostFragment != null) {
            Fragment fragment = hostFragment.get();
            return fragment != null ? fragment.getContext() : null;
        }
        Activity activity = hostActivity != null ? hostActivity.get() : null;
        // An activity host gives the application context rather than the activity, while a
        // fragment host gives the fragment's own context.
        return activity != null ? activity.getApplicationContext() : null;
    }

    /** The host is gone or going: calls from the page are dropped. */
    public boolean isUnavailable() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public boolean isDestroyed() {
        return isUnavailable();
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /** Runs the action on the main thread with the host activity, if it is still there. */
    public void withActivity(Consumer<Activity> action) {
        mainHandler.post(() -> {
            Activity activity = getActivity();
            // The host is checked again here because it may have finished between the post and the
            // run.
            if (activity != null && !isUnavailable()) {
                action.accept(activity);
            }
        });
    }

    /** Opens an address of the app in the given page class. */
    public void openPage(String productId, String url, Class<?> pageClass) {
        Context context = getActivity();
        // A lost host, an empty url or a null class opens nothing and leaves pendingUrl as it was.
        if (context == null || TextUtils.isEmpty(url) || pageClass == null) {
            return;
        }
        // Recorded before the page starts.
        pendingUrl = url;
        Intent intent = new Intent(context, pageClass);
        intent.putExtra(ActivityHooks.EXTRA_URL, url);
        intent.putExtra(ActivityHooks.EXTRA_EXT, productId);
        startActivity(intent);
    }

    /** Opens a screen of the app named by its class name. */
    @JavascriptInterface
    public void openActivity(String type, String params) {
        if (isUnavailable() || TextUtils.isEmpty(type)) {
            return;
        }
        Context context = getActivity();
        try {
            // The class is loaded from the page's string. An unknown name is logged and nothing
            // opens; params travel along as the extra text.
            Intent intent = new Intent(context, Class.forName(type));
            intent.putExtra(ActivityHooks.EXTRA_EXT, params);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens a web module of the app in the login service's page. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String productId, String urlDefV) {
        LoginService loginService = SdkCore.getLoginService();
        // type is not read. With no login service the page class is null, and openPage opens
        // nothing.
        openPage(productId, urlDefV, loginService != null ? loginService.getLoginActivityClass() : null);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    /** A reward video the page asked for ended: the host tells the page. */
    public void handleResponse(boolean success, String message) {
        if (listener instanceof WebCallback) {
            // Posted so the listener runs on the main thread; its method takes the message first
            // and the success flag second.
            mainHandler.post(() -> ((WebCallback) listener).onVideoAdCloseResult(message, success));
        }
    }
}
