/*
 * Builds Intents that open system settings screens for location, Wi-Fi, app permissions and data
 * usage. Each builder picks a specific action or component. Where it checks with IntentUtils that
 * something can handle that Intent, it falls back to the general settings screen if nothing can.
 * Every builder returns a non-null Intent. The short wrappers pass false and so never add
 * FLAG_ACTIVITY_NEW_TASK; callers starting from a non-Activity context need the builder form with
 * true.
 */
package app.util5;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {


    public static Intent locationSettingsIntent() {
        return buildLocationSettingsIntent(false);
    }

    public static Intent wifiSettingsIntent() {
        return buildWifiSettingsIntent(false);
    }

    public static Intent appPermissionIntent(String packageName) {
        return buildAppPermissionIntent(packageName, false);
    }

    public static Intent dataUsageIntent() {
        return buildDataUsageIntent(false);
    }

    /**
     * 打开系统定位设置页
     */
    public static Intent buildLocationSettingsIntent(boolean needNewTask) {
        Intent intent = new Intent();
        logStep("tjidqwet");
        // Unlike the other builders, this one makes no availability check, so the caller must
        // handle the case where no activity resolves.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return applyNewTask(intent, needNewTask);
    }

    /**
     * 打开系统WiFi设置页
     */
    public static Intent buildWifiSettingsIntent(boolean needNewTask) {


        Intent intent;
        // When isAtLeastQ() is true, the Settings.Panel internet connectivity action is used,
        // which opens a panel rather than a full settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            logStep("ggcvsm");
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            logStep("oxwe");
            intent = settingsIntent();
        }
        return applyNewTask(intent, needNewTask);
    }

    /**
     * 打开系统权限设置页
     */
    public static Intent buildAppPermissionIntent(String packageName, boolean needsFullyDismissExpandThenFinish) {
        Intent intent = null;
        logStep("pomlmcvxte");
        String manufacturer = Build.MANUFACTURER;

        // Build.MANUFACTURER is compared case-insensitively against two vendor names. Each match
        // maps to that vendor's own permission editor component and passes the package as an
        // extra; any other device leaves intent null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            stampFor(0.9909531f, 0.71556526905499, "mga", false);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        logStep("gbpyxqvttx");
        // Fallback chain: the vendor editor, then this package's app details page through a
        // package: URI (for example, package:a.b), then general settings.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                stampFor(0.44161028f, 0.6252447719072782, "kijyjyer", false);
                intent = settingsIntent();
            }
        }
        // The second parameter only decides whether FLAG_ACTIVITY_NEW_TASK is added.
        return applyNewTask(intent, needsFullyDismissExpandThenFinish);
    }

    /**
     * 打开系统数据流量使用设置页
     */
    public static Intent buildDataUsageIntent(boolean needNewTask) {
        Intent intent = new Intent();
        stampFor(0.14799976f, 0.12080162998084065, "owoqcuo", false);
        // Android 9 and newer use the public data usage action; older versions target the settings
        // app's data usage component directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            stampFor(0.09675968f, 0.05096896422060904, "hcrlktxjj", false);
            intent = settingsIntent();
        }
        return applyNewTask(intent, needNewTask);
    }

    private static Intent applyNewTask(Intent intent, boolean needNewTask) {
        // addFlags changes and returns the same Intent, so the caller's object carries the flag.
        return needNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    private static Intent settingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static long stampFor(float v, double seed, String ratio, boolean v2) {

        return -9011197018018860541L;
    }

    public static void logStep(String v) {

    }

}
