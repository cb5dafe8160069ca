/*
 * Process-wide holder of the ad layer's state. init stores the application context and the
 * AdRequest, setConfig stores the backend's ad config, and setUserInfo stores the login answer.
 * Most getters read one of those three and return null or false until it is set, so the order of
 * calls decides what callers see. Many methods are aliases that return the same value. Click
 * counts live in an in-memory map keyed by network and ad type.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

import ads2.AdRequest;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdMediaConfig;
import app.sdk.core.data.model.SplashConfig;
import app.sdk.core.data.model.UserInfoResponse;

/**
 * Holds what the ad layer runs on: the application context and the ad request the app hands to
 * ads2.AdFacade.init, the ad config model the backend answers, and the logged-in user. Callers
 * reach the one instance as getInstance(), getRepository() or getManager(); ads.RemoteConfig and
 * app.config.RemoteConfig name the same class.
 */
public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    /**
     * Public and written by init; getAppId, getAppKey, getChannel, getExtraValue, getSplashConfig
     * and isDebugMode all read from this same object.
     */
    public AdRequest adRequest;
    private Context context;
    private AdConfigBean.AdConfigModel config;
    private UserInfoResponse userInfo;
    /**
     * Keys have the form sdkName_adType and are held in memory only, so counts start again with
     * each process.
     */
    private final Map<String, Integer> clicks = new HashMap<>();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public static AdConfigManager getRepository() {
        return INSTANCE;
    }

    /** The web pages' settings (WebViewFragment reads them): the app hands in none, so null. */
    public WebSettings settings;

    public static class WebSettings {
        /**
         * Private and never written inside WebSettings, so isIgnoreSslError always returns false.
         */
        private boolean ignoreSslError;

        public boolean isIgnoreSslError() {
            return ignoreSslError;
        }
    }

    public static AdConfigManager getManager() {
        return INSTANCE;
    }

    public void init(Context context, AdRequest request) {
        // Keeps the application context rather than the one passed in, so an Activity handed here
        // is not held by the singleton. A null context makes every context-based getter return
        // null, or the empty string for getSalt.
        this.context = context == null ? null : context.getApplicationContext();
        this.adRequest = request;
    }

    public void setConfig(AdConfigBean.AdConfigModel model) {
        this.config = model;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigBean.AdConfigModel getConfig() {
        return config;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return config;
    }

    public AdConfigBean.AdConfigModel getAdConfigModel() {
        return config;
    }

    public AdConfigBean.AdConfigModel getConfigModel() {
        return config;
    }

    public AdConfigBean.AdConfigModel getModel() {
        return config;
    }

    public AdConfigBean.AdConfigModel getCurrentUser() {
        return config;
    }

    /** The splash ad code of the first configured platform, or null before the config came. */
    public String getSplashAd() {
        // Only the first platform entry is read, and an empty code counts as missing, so callers
        // need only one null check.
        if (config == null || config.getPlatform() == null || config.getPlatform().isEmpty()) {
            return null;
        }
        String code = config.getPlatform().get(0).getSplash();
        return code == null || code.isEmpty() ? null : code;
    }

    /** The interstitial ad code of the first configured platform, or null before the config came. */
    public String getInterstitialAd() {
        if (config == null || config.getPlatform() == null || config.getPlatform().isEmpty()) {
            return null;
        }
        String code = config.getPlatform().get(0).getInteraction();
        return code == null || code.isEmpty() ? null : code;
    }

    /** The splash and reward ad ids of the mixed (two-source) ads: the app hands in none. */
    public AdMediaConfig getMixConfig() {
        return null;
    }

    public SplashConfig getSplashConfig() {
        // Splash settings come from the app's request, not from the backend config.
        return adRequest == null ? null : adRequest.getSettings();
    }

    /** The two local extras that GroMore's init hands to its mediation (ads.RewardRequest); the app hands in none. */
    public Object getPrimaryLocalExtra() {
        return null;
    }

    public Object getSecondaryLocalExtra() {
        return null;
    }

    /** The app's review state, by which debug splash reports are made; the app hands in none. */
    public String getState() {
        return null;
    }

    /** Ads run once the backend's config has arrived. */
    public boolean isEnabled() {
        // Every enabled or ready check is the same test. It is true once setConfig has received a
        // non-null model, and setConfig(null) turns ads off again.
        return config != null;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public boolean isAdDisabled() {
        return !isEnabled();
    }

    public boolean isLoaded() {
        return config != null;
    }

    public boolean isConfigReady() {
        return config != null;
    }

    /** The request's mute flag carries the app's test mode (app.ads3.RequestConfig). */
    public boolean isDebugMode() {
        // False when init has not run or was given a null request.
        return adRequest != null && adRequest.isMute();
    }

    public boolean isLoggingEnabled() {
        return isDebugMode();
    }

    public String getAppId() {
        // The request's slotId serves as the app id, and SdkInitializer passes it on to the
        // GroMore init.
        return adRequest == null ? null : adRequest.getSlotId();
    }

    public String getAppKey() {
        return adRequest == null ? null : adRequest.getSessionToken();
    }

    public String getChannel() {
        return adRequest == null ? null : adRequest.getSubtitle();
    }

    public String getUserId() {
        // A logged-in user's id takes precedence over the request's userId. Before login, or when
        // the answer has no model, the request's value is used.
        if (userInfo != null && userInfo.getModel() != null) {
            return userInfo.getModel().getId();
        }
        return adRequest == null ? null : adRequest.getUserId();
    }

    /** The extra value of the app's request (its reward name), handed to the ad networks as local extra. */
    public String getExtraValue() {
        return adRequest == null ? null : adRequest.getRewardName();
    }

    /** The last login answer, whose ext carries the user's coins and bonus cash. */
    public UserInfoResponse getCurrentConfig() {
        return userInfo;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        // Returns Settings.Secure.ANDROID_ID, or null until init has supplied a context.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getVendor() {
        return Build.MANUFACTURER;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getSimOperator() {
        if (context == null) {
            return null;
        }
        // getSystemService can return null, in which case the operator name is null too.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperatorName();
    }

    public String getAppVersion() {
        if (context == null) {
            return null;
        }
        try {
            // Returns the versionName of this package; any lookup failure gives null rather than
            // an exception.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The comma-separated device models whose HTTP traffic is logged and may use the system proxy
     * (app.device.DeviceInfoUtils.isInBlockList). This build configures none.
     */
    public String getBlockListKey() {
        return null;
    }

    public String getBlockKey() {
        return getBlockListKey();
    }

    /** Counts the clicks on ads of one network and ad type. */
    public void reportClick(String sdkName, int adType) {
        // The key joins the network name and ad type. For example, two calls to reportClick("net",
        // 2) leave key net_2 with count 2, and a null sdkName gives the key null_2.
        String key = sdkName + "_" + adType;
        Integer count = clicks.get(key);
        clicks.put(key, count == null ? 1 : count + 1);
    }

    /**
     * recordClick, recordStat and trackClick only call reportClick, so each of them adds one to
     * the same counter.
     */
    public void recordClick(String sdkName, int adType) {
        reportClick(sdkName, adType);
    }

    public void recordStat(String sdkName, int adType) {
        reportClick(sdkName, adType);
    }

    public void trackClick(String sdkName, int adType) {
        reportClick(sdkName, adType);
    }

    public int getClickCount(String sdkName, int adType) {
        Integer count = clicks.get(sdkName + "_" + adType);
        // A pair that was never counted gives 0 rather than null.
        return count == null ? 0 : count;
    }

    /* Members the network layer calls (added by core). */

    /** The OAID / AAID advertising ids: no MSA SDK here, so unknown (""). */
    public String getOaid() {
        // Both ids are the constant empty string and never null.
        return "";
    }

    public String getAaid() {
        return "";
    }

    /** The salt of the request signature, the app's setting core_sign_salt (not known, so empty). */
    public String getSalt() {
        // Reads the string resource core_sign_salt; without a context it returns the empty string
        // instead.
        return context == null ? "" : context.getString(com.chicken.laifulucky.R.string.core_sign_salt);
    }

    public String getSignKey() {
        return getSalt();
    }

    public String getChannelId() {
        return getChannel();
    }

    public String getUserAgent() {
        // Returns the runtime's http.agent system property, or the empty string when that property
        // is absent.
        return System.getProperty("http.agent", "");
    }

    /** The session token of the ad request the app handed in. */
    public String getToken() {
        // Reads the same field as getAppKey, but gives the empty string rather than null when
        // there is no request. The stored token itself may still be null.
        return adRequest == null ? "" : adRequest.getSessionToken();
    }
}
