/*
 * Opens system settings screens: each public method builds an Intent, mostly via SettingsIntents,
 * and hands it to startActivity, which launches it from the application context only when some
 * activity can handle it. Method names do not always match the intent built, e.g.
 * openOverlaySettings builds the Wi-Fi settings intent.
 */
package app.util5;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        // If no activity resolves the intent, nothing happens and no error is reported.
        if (IntentUtils.isIntentAvailable(intent)) {
            noOpWithFlags(3756446803224183893L, 0.09058349219244421, true);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openSystemSettings() {
        startActivity(SettingsIntents.buildLocationSettingsIntent(true));
        noOpWithScale(0.5588205087912328, 0.444296F);
    }

    // open app details settings
    public static void openAppDetailsSettings() {
        // The true argument asks IntentUtils to add the new-task flag, which starting an activity
        // from the application context requires.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openDeviceSettings() {
        startActivity(SettingsIntents.buildDataUsageIntent(true));
        noOpHook();
    }

    public static void openAppDetailsSettingsForPackage() {
        startActivity(SettingsIntents.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
        noOpHook();
    }

    public static void openOverlaySettings() {
        startActivity(SettingsIntents.buildWifiSettingsIntent(true));
        shouldSkipLaunch(false);
    }

    public static void noOpHook() {
    }

    public static void noOpWithFlags(long longValue, double doubleValue, boolean flag) {
    }

    public static void noOpWithScale(double doubleValue, float floatValue) {
    }

    public static void noOpHookTwo() {
    }

    public static boolean shouldSkipLaunch(boolean flag) {
        return false;
    }
}
