/*
 * Static probes of device state. Each reads system settings, services, build fields or the file
 * system on every call, with nothing cached. The boolean checks stand alone. fillXposedInfo and
 * putDeviceInfo gather several of them into a DeviceRiskInfo or into a JSON payload under fixed
 * keys. A Context is needed only to reach system services.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONObject;

import java.io.File;

import app.sdk.core.data.model.DeviceRiskInfo;

/**
 * What the risk checks read about the device: hook frameworks, su binary, charging, USB
 * debugging, Wi-Fi, emulator, accessibility services. Reads system state only.
 */
public final class DeviceInspector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};

    private DeviceInspector() {
    }

    public static boolean hasXposedBridge() {
        return findHookClass() != null;
    }

    private static String findHookClass() {
        for (String name : HOOK_CLASSES) {
            try {
                // initialize=false loads the class without running its static initialiser. Any
                // Throwable, such as ClassNotFoundException or a linkage error, moves on to the
                // next name, so the first name found in list order wins.
                Class.forName(name, false, DeviceInspector.class.getClassLoader());
                return name;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCharging(Context context) {
        // A null receiver returns the current sticky battery intent without registering anything,
        // so there is nothing to unregister. EXTRA_PLUGGED is 0 on battery and non-zero for any
        // power source.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged != 0;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is read twice and can change in between; the null check on the
        // capabilities covers a network that has gone away.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // A single match is enough: a fingerprint starting with "generic", or hardware containing
        // "ranchu", makes the result true.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // isEnabled is true when any accessibility service is on, not one in particular;
        // getAccessibilityServices gives the list.
        return manager != null && manager.isEnabled();
    }

    /** The enabled accessibility services, as the system setting lists them. */
    public static String getAccessibilityServices(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return TextUtils.isEmpty(services) ? "" : services;
    }

    public static void fillXposedInfo(DeviceRiskInfo info) {
        String hook = findHookClass();
        info.setHookInfo(hook == null ? "" : hook);
    }

    /** Adds the device checks to a device payload. */
    public static void putDeviceInfo(Context context, JSONObject json) {
        try {
            // The keys are written in this order. If one put throws, the keys after it are left
            // out and those already written stay in the payload.
            json.put("root", hasSuBinary());
            json.put("hook", hasXposedBridge());
            json.put("usbDebug", isAdbEnabled(context));
            json.put("simulator", isEmulator(context));
        } catch (Exception ignored) {
        }
    }
}
