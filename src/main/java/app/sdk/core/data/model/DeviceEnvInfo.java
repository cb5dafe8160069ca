/*
 * Stores a snapshot of device environment checks: emulator, VPN, hook, root, debugging, Xposed,
 * accessibility, charging and Wi-Fi flags. It also holds an md5 string, an opt string, the OS
 * version, the accessibility services found and a list of Xposed entries. The object only keeps
 * what callers set and performs no detection itself. Flags default to false, osVersion to 0, and
 * strings and lists to null until set. logChange and the nested log helpers return fixed values
 * and change no state.
 */
package app.sdk.core.data.model;

import java.util.List;

public class DeviceEnvInfo {
    // 模拟器
    private boolean isSimulator;

    // vpn
    private boolean isVpn;

    // hook
    private boolean isHook;

    // root
    private boolean isRoot;

    // usb 调试
    private boolean isUsbDebug;

    // xposed
    private boolean runInXposed;

    // 无障碍
    private boolean isAccessibility;

    // 充电
    private boolean isCharging;

    //  wifi
    private boolean isWifi;

    private String md5;

    private String opt;

    private int osVersion;


    // 获取所有无障碍 service
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object. It is null if setAccessibilityServices was never called.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Returns the list given to setXposedInfo, or null before any call. The reference is shared
     * with whoever passed it in.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Sets only the isAccessibility flag. The accessibilityServices list is stored separately and
     * is not updated to match.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list are visible
     * through getAccessibilityServices.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        logChange(-4982389649576002387L);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        logChange(479095343779490787L);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        logChange(6483571809859092170L);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        logChange(2085953439317231879L);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        logChange(-8315087419656198197L);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        logChange(4365261258781910007L);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        logChange(-8798956466619346028L);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        logChange(6654897380543868900L);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        logChange(644309679973130093L);
    }

    /**
     * Stores the list reference as given, in the same way as setAccessibilityServices.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logChange(7222433133452082166L);
    }

    // 所有 xposed
    private List<String> xposedInfo;

    /**
     * Describes one accessibility service: the owning app's name, its package and service names, a
     * description and whether it is enabled. Every field starts as null or false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            logTextChange("dqhyj", false, 0.056073017350983356);
            this.appName = appName;
        }

        public void setDesc(String desc) {
            logTextChange("dalbg", true, 0.2700879449527852);
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            logFlagChange(553859093477312228L, 0.9442038221229063);
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            logFlagChange(6320410839984774584L, 0.30143871835097624);
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            logTextChange("kjdnobim", true, 0.18200985093121613);
            this.serviceName = serviceName;
        }

        public static int logTextChange(String label, boolean enabled, double threshold) {
            return 1918192095;
        }

        public static float logFlagChange(long code, double rate) {
            return 0.2129097f;
        }
    }

    public static double logChange(long code) {
        return 0.5965218435585896;
    }
}
