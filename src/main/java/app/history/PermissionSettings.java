/*
 * Opens a system settings screen where the user can manage this app's permissions, started for a
 * result from either a Fragment or an Activity. buildSettingsIntent tries, in order, the MIUI
 * permission editor on Xiaomi devices, the app-details screen for this package, and the general
 * settings screen. It keeps the first of the first two that some activity can resolve.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 权限设置
 */
public class PermissionSettings {

    private PermissionSettings() {
    }

    public static class PermissionSettingsHolder {
        private static PermissionSettings instance = new PermissionSettings();

        private PermissionSettingsHolder() {
        }

        public static PermissionSettings getInstance() {
            return instance;
        }
    }

    public static PermissionSettings getInstance() {
        return PermissionSettingsHolder.getInstance();
    }

    /**
     * 构建设置页 Intent，尽量跳到“应用详情 / 应用权限”。
     */
    private Intent buildSettingsIntent(Context context) {
        // A null context gives a null intent, and both openSettings overloads then start nothing;
        // a Fragment not yet attached has a null getContext.
        if (context == null) {
            return null;
        }
        Intent intent = null;

        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Reached on other manufacturers, or on Xiaomi when no activity handles the MIUI editor
        // intent.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // Last fallback, returned without its own resolve check.
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return intent;
    }

    /**
     * 打开与当前宿主对应的系统设置页。
     */
    public void openSettings(Fragment fragment, int requestCode) {
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            // The outcome reaches the host's onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
