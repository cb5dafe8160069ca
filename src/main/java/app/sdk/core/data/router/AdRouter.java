/*
 * Opens backend web pages in an outside viewer. Each public method names a path, and open joins it
 * to the H5 host and sends a VIEW intent. The host already ends in "/", so host "H/" with path
 * "risk" gives "H/risk". The two trigger methods only choose which page a condition leads to.
 */
package app.sdk.core.data.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.model.user.ServerConfig;

/**
 * Sends the user to the pages the risk checks and their notices name: the blocked, risk and
 * warning pages, the phone check, and the app pages a notice links to. They are H5 pages of the
 * backend (ServerConfig's H5 host, each at its own path), opened in the browser.
 */
public final class AdRouter {
    private AdRouter() {
    }

    private static void open(Context context, String path) {
        String host = ServerConfig.getH5Host();
        // An unset backend gives an empty host, and then nothing opens rather than a bare path.
        if (context == null || TextUtils.isEmpty(host)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(host + path));
        // NEW_TASK lets a non-activity context, such as the application context, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no app can show the address, the call ends quietly.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no browser on the device
        }
    }

    public static void showBlockedPage(Context context) {
        open(context, "blocked");
    }

    public static void showRiskPage(Context context) {
        open(context, "risk");
    }

    public static void showWarningPage(Context context) {
        open(context, "warning");
    }

    public static void showPhoneCheck(Context context) {
        open(context, "phone-check");
    }

    /** Too many clicks on ads: the warning page. */
    public static void triggerClickLimit(Context context) {
        showWarningPage(context);
    }

    /** The device carries the risk flag: the risk page. */
    public static void triggerRiskAlert(Context context) {
        showRiskPage(context);
    }

    public static void openPrivacyPage(Context context) {
        open(context, "privacy");
    }

    public static void openFeedbackPage(Context context) {
        open(context, "feedback");
    }

    public static void openSettingsPage(Context context) {
        open(context, "settings");
    }

    public static void openAboutPage(Context context) {
        open(context, "about");
    }

    public static void openLoginPage(Context context) {
        open(context, "login");
    }

    public static void openHelpPage(Context context) {
        open(context, "help");
    }

    public static void openHomePage(Context context) {
        open(context, "home");
    }
}
