/*
 * Holds the settings for a splash and privacy start flow: prompt texts, two timeouts, a retry
 * count, a StringFilter intercept, the Activity class to open, and flags for protocol consent,
 * caching and bottom branding. Values are plain fields written by setters and read by getters,
 * with no validation or cross-checks between them. The only derived read is getSplashActivity,
 * which substitutes SimplePrivacyActivity when no class was set. Both constructors apply the same
 * defaults (caching off, protocol agreement required, timeout-started support on, max timeout
 * 30000); the three-string constructor also fills the load, reload and error tips.
 */
package app.splash;

import android.app.Activity;

import app.ui.popup.StringFilter;

public class SplashConfig {

    /**
     * Defaults to 0 because neither constructor sets it, and the setter accepts any int, negatives
     * included.
     */
    private int autoRetryTimes;

    /**
     * Stays null until setIntercept is called, and getIntercept returns it as is, so readers must
     * handle null.
     */
    private StringFilter intercept;

    private String loadSplashErrorTips;

    /**
     * Neither constructor sets this, so it reads 0 until setLoadSplashTimeout runs.
     */
    private long loadSplashTimeout;

    private String loadSplashTips;

    /**
     * Both constructors start this at 30000, and setMaxTimeout does not compare it with
     * loadSplashTimeout.
     */
    private long maxTimeout;

    /**
     * Stays null unless set, including when the three-string constructor is used.
     */
    private String phonePermissionTips;

    private String reloadSplashTips;

    /**
     * Null here does not reach callers, because getSplashActivity replaces it with a default
     * class.
     */
    private Class<? extends Activity> splashActivity;

    private String storagePermissionTips;
    
    private boolean isOriginalLogicLoadSplash;

    /**
     * Starts true from both constructors, so consent is required unless a caller turns it off.
     */
    private boolean mustAgreeProtocol;

    private boolean shouldCache;

    private boolean showAppNameInSplashBottom;

    private boolean showIconInSplashBottom;

    private boolean supportTimeoutStarted;

    /**
     * Returns a fixed value whatever its arguments are; the calls inside this class discard the
     * result, so they leave no field changed.
     */
    public static int recordConfigChange(String name, String value, boolean flag, boolean allow) {
        return -1509374314;
    }

    public static int recordFlag(boolean flag, int code) {
        return 9269846;
    }

    public static String describeValue(float value) {
        return "hbgkmsgoe";
    }

    public static float weighConfig(long seed, boolean flag, int code, double weight) {
        return 0.80623186F;
    }

    public static float blendRatio(double first, double second) {
        return 0.17613804F;
    }

    /**
     * Sets only the four defaults; all tip strings and the intercept stay null, and the counters
     * and loadSplashTimeout stay 0.
     */
    public SplashConfig() {
        weighConfig(-5022757555250150208L, false, -545157384, 0.23159552317989685);
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        recordFlag(true, 1274331336);
    }

    /**
     * Applies the same four defaults as the no-argument constructor and stores the three tips
     * unchanged, nulls included; phone and storage permission tips stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = false;
        blendRatio(0.7285533231971298, 0.6695688946132625);
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        this.loadSplashTips = loadSplashTips;
        describeValue(0.5836989F);
        this.loadSplashErrorTips = loadSplashErrorTips;
        this.reloadSplashTips = reloadSplashTips;
    }
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back on each call rather than storing the default, so setSplashActivity(null)
        // restores SimplePrivacyActivity.
        return splashActivity == null ? SimplePrivacyActivity.class : splashActivity;
    }

    public StringFilter getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
        recordFlag(true, 494650209);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        describeValue(0.23685616F);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordFlag(true, -1006474522);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Overwrites the 30000 default with any value, zero or negative included.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        weighConfig(-8976740021903178206L, false, -1490591943, 0.9314208162742454);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordConfigChange("vxbpjwc", "ykcievvbgq", false, true);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        recordConfigChange("vesvxupx", "gld", true, false);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        describeValue(0.9944319F);
    }

    /**
     * The only setter that returns this, so it can be chained, for example new
     * SplashConfig().setShowIconInSplashBottom(true).setAutoRetryTimes(2).
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        return this;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordFlag(false, 199806601);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        weighConfig(178913287256302093L, true, 244327233, 0.134654457745359);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        weighConfig(-5702859552492710142L, false, -203495324, 0.9304910951357449);
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        blendRatio(0.48101993974429, 0.23301963960897298);
    }
}
