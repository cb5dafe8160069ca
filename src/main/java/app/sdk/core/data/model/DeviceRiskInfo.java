/*
 * Extends the device info with the signature hash, the OS version and the results of device
 * checks: hooking, root, charging, USB debugging, Wi-Fi, emulator and accessibility services. The
 * fields are write-only: setters fill them, and toJsonObj is their only way out, adding each under
 * its own key to the parent's JSON.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

import com.ads.sdk.api.bean.report.DeviceInfoJson;

/**
 * The device payload of the server's ad-policy check (RiskAdManager.buildRiskInfo): the device
 * info of DeviceInfoJson plus the APK signature hash and what DeviceInspector finds on the device.
 */
public class DeviceRiskInfo extends DeviceInfoJson {
    private String md5;
    private int osVersion;
    private boolean hook;
    private boolean root;
    private boolean charging;
    private boolean usbDebug;
    private boolean wifi;
    private boolean simulator;
    private boolean accessibility;
    private String accessibilityServices;
    private String hookInfo;

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setHook(boolean hook) {
        this.hook = hook;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.usbDebug = usbDebug;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    public void setAccessibilityServices(String accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setHookInfo(String hookInfo) {
        this.hookInfo = hookInfo;
    }

    @Override
    public JSONObject toJsonObj() {
        // The parent's object is extended in place, so a parent key with the same name would be
        // overwritten.
        JSONObject json = super.toJsonObj();
        try {
            // In org.json, putting a null value removes the key, so an unset md5,
            // accessibilityServices or hookInfo is left out rather than sent as null. Unset ints
            // and booleans go out as 0 and false.
            json.put("md5", md5);
            json.put("osVersion", osVersion);
            json.put("hook", hook);
            json.put("root", root);
            json.put("charging", charging);
            json.put("usbDebug", usbDebug);
            json.put("wifi", wifi);
            json.put("simulator", simulator);
            json.put("accessibility", accessibility);
            json.put("accessibilityServices", accessibilityServices);
            json.put("hookInfo", hookInfo);
        } catch (Exception ignored) {
        }
        return json;
    }
}
