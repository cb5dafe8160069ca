/*
 * Static hooks only. The screen-opening methods build an Intent and start it, the web-page helpers
 * all end in launchWebPage, which opens the login service's page class with the address in
 * EXTRA_URL, and the login-state hooks either finish or recreate the given activity. Every method
 * returns quietly when an activity, class or address it needs is missing. The login service is
 * fetched from SdkCore on each call.
 */
package app.core3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.config9.AdConfig2;
import app.services.LoginService;
import app.services.SdkCore;

/**
 * The host's page hooks that the SDK side (RouteHandler, the settings, the privacy page) calls:
 * opening the main screen, the app's web pages, and the login page's end states.
 */
public final class ActivityHooks {
    /** Extra carrying the address of the page a web screen opens. */
    public static final String EXTRA_URL = "url";
    /** Extra carrying the page's JSON options. */
    public static final String EXTRA_EXT = "ext";

    private ActivityHooks() {
    }

    /** Opens the app's launcher screen (the main screen), on top of the current one. */
    public static void launchMain(Context context) {
        // getLaunchIntentForPackage gives null when the package declares no launcher activity, and
        // then nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Closes every screen of the task. */
    public static void finishApp(Context context) {
        // finishAffinity needs an Activity; with any other context nothing is closed.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    /** Opens a web page in the page class the config names, else in the login service's page. */
    public static void openPage(Activity activity, AdConfig2 config) {
        if (activity == null || config == null) {
            return;
        }
        // The page class is the config's own target first, then the login service's page class;
        // with neither, nothing opens. Only the config's subtitle is passed on, as the page
        // address.
        Class<?> target = config.getTargetClass();
        if (target == null) {
            LoginService loginService = SdkCore.getLoginService();
            target = loginService != null ? loginService.getLoginActivityClass() : null;
        }
        if (target == null) {
            return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_URL, config.getSubtitle());
        activity.startActivity(intent);
    }

    /**
     * Always opens the login service's page class, with url in EXTRA_URL and ext in EXTRA_EXT; an
     * empty url or a missing service or class starts nothing.
     */
    public static void launchWebPage(Activity activity, int type, String url, String ext) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        LoginService loginService = SdkCore.getLoginService();
        Class<?> target = loginService != null ? loginService.getLoginActivityClass() : null;
        if (target == null) {
            return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_EXT, ext);
        activity.startActivity(intent);
    }

    /**
     * The address is the login region followed by path with no separator added, so a region R and
     * a path p give Rp; without a region only the bare path is sent. A context that is not an
     * Activity opens nothing.
     */
    private static void openPath(Context context, String path) {
        if (!(context instanceof Activity)) {
            return;
        }
        LoginService loginService = SdkCore.getLoginService();
        String host = loginService != null ? loginService.getLoginRegion() : null;
        launchWebPage((Activity) context, 0, (host == null ? "" : host) + path, null);
    }

    public static void openPrivacy(Activity activity) {
        openPath(activity, "page/help/privacy");
    }

    public static void openAgreement(Activity activity) {
        openPath(activity, "page/help/protocol");
    }

    public static void openFeedback(Activity activity) {
        openPath(activity, "page/help/feedback");
    }

    public static void openSdkList(Activity activity) {
        openPath(activity, "page/help/sdk-list");
    }

    public static void openPersonInfo(Activity activity) {
        openPath(activity, "page/help/person-info");
    }

    public static void openSettings(Activity activity) {
        openPath(activity, "page/help/settings");
    }

    /**
     * These take the same paths as openPrivacy and openAgreement but accept any Context; a context
     * that is not an Activity makes them do nothing.
     */
    public static void openPrivacyPage(Context context) {
        openPath(context, "page/help/privacy");
    }

    public static void openProtocolPage(Context context) {
        openPath(context, "page/help/protocol");
    }

    /** The withdraw page of the user centre. */
    public static void startFrom(Activity activity) {
        openPath(activity, "luckybrush/account/withdraw");
    }

    /** The login page reached its end: close it. */
    public static void onLoginSuccess(Activity activity) {
        finish(activity);
    }

    public static void onLoginExit(Activity activity) {
        finish(activity);
    }

    public static void onLoginCancel(Activity activity) {
        finish(activity);
    }

    public static void onLoginFailed(Activity activity) {
        finish(activity);
    }

    public static void onLogout(Activity activity) {
        finish(activity);
    }

    /**
     * Retry rebuilds the login screen through recreate instead of closing it.
     */
    public static void onLoginRetry(Activity activity) {
        if (activity != null) {
            activity.recreate();
        }
    }

    /**
     * The start, end, pause and resume hooks are empty, so calling them has no effect.
     */
    public static void onLoginStart(Activity activity) {
    }

    public static void onLoginEnd(Activity activity) {
    }

    public static void onActivityPaused(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }

    /**
     * Activities already finishing are skipped, so the several end-state hooks can be called in
     * any order without finishing the same screen twice.
     */
    private static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
