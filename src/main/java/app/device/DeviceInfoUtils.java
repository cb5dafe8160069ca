/*
 * Static helpers over Android settings, the package manager, the status bar and the default MMKV
 * store; the only state they rely on is the MMKV entry that holds the device UUID.
 * getErrorMessage, getLanguageCode and getPlaceholder return, in turn, a firm id as text, an SDK
 * name and the stored UUID. Lookups that fail answer with empty text or false rather than
 * throwing.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.UUID;

import app.sdk.core.data.model.AdInfo;

/**
 * Device, package and key-value helpers that the ad, web and network code call.
 */
public class DeviceInfoUtils {

    private static final String KEY_DEVICE_UUID = "device_info_uuid";

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure can give null for ANDROID_ID, so null becomes empty text and callers can
        // use the result without a null check.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppVersionName(Context context) {
        try {
            // A lookup that throws yields empty text; otherwise versionName is returned exactly as
            // the package info holds it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The ad network's name as reported: the network firm id as text. */
    public static String getErrorMessage(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /** The name of the ad SDK that served an eCPM report: the custom adapter's name, else the SDK's. */
    public static String getLanguageCode(String sdkName, String customSdkName) {
        return isNullOrEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /** Whether the placement resolved to an ad id. */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /** Whether this device's model is in the comma-separated block list. */
    public static boolean isInBlockList(Context context, String blockList) {
        if (isNullOrEmpty(blockList)) {
            return false;
        }
        // Entries are trimmed and compared ignoring case, so the list "x1, Y2 " matches model "X1"
        // and model "y2". Empty entries from doubled commas never match a non-empty model.
        for (String model : blockList.split(",")) {
            if (model.trim().equalsIgnoreCase(Build.MODEL)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (isNullOrEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A device is unsafe when it is rooted: an su binary is present or the build is test-signed. */
    public static boolean isSafeDevice() {
        // This list differs from DeviceInspector.SU_PATHS, so the two su checks can give different
        // answers on the same device.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return false;
            }
        }
        // With no su file found, a null TAGS counts as not test-signed, so the method returns
        // true.
        return Build.TAGS == null || !Build.TAGS.contains("test-keys");
    }

    /** Devices whose X5 kernel is not used; none is singled out. */
    public static boolean isSpecialDevice() {
        return false;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isValidFile(String path) {
        if (isNullOrEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A directory or a zero-length file is rejected, and so is a missing path, because isFile
        // is false for it.
        return file.isFile() && file.length() > 0;
    }

    /** A per-install device UUID, made once and kept in MMKV. */
    public static String getPlaceholder(Context context) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The first call on an install finds nothing, makes a random UUID and stores it. Later
        // calls return that same value for as long as the entry stays in MMKV.
        String uuid = mmkv.decodeString(KEY_DEVICE_UUID);
        if (isNullOrEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mmkv.encode(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }

    public static String getMmkvValue(String key) {
        // A missing key reads as empty text.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void saveMmkvValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void removeMmkvValue(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * Status bar: transparent (content under it) or coloured with color (#rrggbb; ignored when empty
     * or unparsable), with dark icons when dark.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        // transparent takes precedence: when it is set, color is never looked at.
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                BarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // an unparsable colour leaves the status bar as it is
            }
        }
        // Light mode is applied on every path, including when the colour was empty or failed to
        // parse.
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
