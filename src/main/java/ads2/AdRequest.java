/*
 * Bag of ad request settings that the app builds once and hands to SdkInitializer, which stores it
 * in AdConfigManager. Builder collects values in its own fields, and build copies them into a
 * fresh AdRequest through the static assign methods. AdConfigManager reads several fields under
 * other meanings: slotId as the app id, sessionToken as the app key and token, subtitle as the
 * channel, mute as debug mode and rewardName as the extra value. Getters hand back the stored
 * references, so a caller and every request built from one Builder share the same keywords set and
 * extras map.
 */
package ads2;

import java.util.Map;
import java.util.Set;

import sdk.core.ad.request.model.AdTracker;
import app.sdk.core.data.model.SplashConfig;
import ads.shared.StringDecoder;

/**
 * Parameter holder filled by Builder.build. mute is the only field with an instance setter, but
 * the public static assign methods can overwrite any field.
 */
public class AdRequest {
    /**
     * AdConfigManager.isDebugMode and isLoggingEnabled both return this flag.
     */
    private boolean mute;
    /**
     * AdConfigManager.getExtraValue returns this value.
     */
    private String rewardName;
    private boolean autoPlay;
    private Set<String> keywords;
    /**
     * AdConfigManager.getAppId returns this value, and SdkInitializer passes it to the GroMore
     * init.
     */
    private String slotId;
    /**
     * AdConfigManager.getSplashConfig returns this object as is.
     */
    private SplashConfig settings;
    /**
     * Used as the channel: AdConfigManager.getChannel returns it, and SdkInitializer passes it as
     * the first initSdk argument.
     */
    private String subtitle;
    private String adUnitId;
    private Map<String, Object> extras;
    /**
     * Fallback user id; AdConfigManager.getUserId prefers the logged-in user's id when there is
     * one.
     */
    private String userId;
    private String description;
    /**
     * AdConfigManager returns this from both getAppKey, which gives null without a request, and
     * getToken, which gives the empty string without one.
     */
    private String sessionToken;
    private AdTracker request;

    // Used by the builder; the token argument is unused.
    public AdRequest(RequestScoreHelper token) {
        // Delegates to the private constructor, so a request made this way starts with every field
        // null or false, including description, unlike one built through Builder.
        this();
    }

    /**
     * Each assign method stores value and returns it unchanged, so the call can sit inside a
     * larger expression.
     */
    public static String assignDescription(AdRequest target, String value) {
        // Like every assign method, this dereferences target without a check, so a null target
        // throws NullPointerException.
        target.description = value;
        return value;
    }

    public static String assignAdUnitId(AdRequest target, String value) {
        target.adUnitId = value;
        return value;
    }

    public static String assignSlotId(AdRequest target, String value) {
        target.slotId = value;
        return value;
    }

    /**
     * Raw Map, so a map with any key and value types compiles here. getExtras then hands it out as
     * Map<String, Object> without a check.
     */
    public static Map assignExtras(AdRequest target, Map value) {
        target.extras = value;
        return value;
    }

    public static SplashConfig assignSettings(AdRequest target, SplashConfig value) {
        target.settings = value;
        return value;
    }

    public static String assignRewardName(AdRequest target, String value) {
        target.rewardName = value;
        return value;
    }

    public static boolean assignMute(AdRequest target, boolean value) {
        target.mute = value;
        return value;
    }

    public static String assignUserId(AdRequest target, String value) {
        target.userId = value;
        return value;
    }

    public static AdTracker assignRequest(AdRequest target, AdTracker value) {
        target.request = value;
        return value;
    }

    public static boolean assignAutoPlay(AdRequest target, boolean value) {
        target.autoPlay = value;
        return value;
    }

    /**
     * Same raw-type rule as assignExtras: getKeywords may return a Set holding non-String
     * elements.
     */
    public static Set assignKeywords(AdRequest target, Set value) {
        target.keywords = value;
        return value;
    }

    public static String assignSubtitle(AdRequest target, String value) {
        target.subtitle = value;
        return value;
    }

    public static String assignSessionToken(AdRequest target, String value) {
        target.sessionToken = value;
        return value;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * Private, so outside code must go through Builder or the token constructor.
     */
    private AdRequest() {
        
    }

    /**
     * Returns the held map itself with no copy, so changes made through the Builder's map show up
     * here.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdTracker getRequest() {
        return request;
    }

    /**
     * AdConfigManager keeps this same object, so a change made here after SdkInitializer.initSdk
     * shows up on the next isDebugMode call.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Returns the held set itself, shared with the Builder that built this object.
     */
    public Set<String> getKeywords() {
        return keywords;
    }

    public boolean isMute() {
        return mute;
    }



    public SplashConfig getSettings() {
        return settings;
    }

    /**
     * Unset fields stay null or false, except description, which the constructor presets.
     */
    public static class Builder {
        /**
         * These fields mirror AdRequest's fields one to one, and build copies each of them across.
         */
        private String slotId;
        private boolean mute;
        private String subtitle;
        private Set<String> keywords;
        private String sessionToken;
        private String description;
        private String rewardName;
        private String adUnitId;
        private Map<String, Object> extras;
        private boolean autoPlay;
        private SplashConfig settings;
        private AdTracker request;
        private String userId;

        /**
         * hashParams and getDefaultWeight only return constants, so their calls here and in the
         * setters change no state.
         */
        public Builder() {
            hashParams("kocjbrydgf", "giwss", 0.9619676f, -1064296296);
            // Default description; setDescription replaces it.
            description = StringDecoder.decode(new byte[]{-31, 75, -32, 75, -32}, new byte[]{-48, 123});
            getDefaultWeight();
        }

        /**
         * Setters return this for chaining. None of them checks for null.
         */
        public Builder setMute(boolean mute) {
            this.mute = mute;
            hashParams("kgnqpipl", "ewrrftmydd", 0.8896075f, 1739782027);
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            hashParams("foifh", "rph", 0.7339359f, 1895544861);
            return this;
        }

        public Builder setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            hashParams("tllnea", "giv", 0.013794124f, 1172142501);
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setRequest(AdTracker request) {
            this.request = request;
            hashParams("dplngtpswj", "pqougup", 0.37610465f, 641146334);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Stores the caller's own set, so later changes the caller makes to it reach every
         * AdRequest built from this Builder.
         */
        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        /**
         * Each call makes a new AdRequest, but keywords and extras are shared by reference
         * with this Builder and with every earlier result.
         */
        public AdRequest build() {
            // null works here because this constructor never reads its argument.
            AdRequest params = new AdRequest(null);
            getDefaultWeight();
            // Each assignment touches a different field, so their order does not matter.
            AdRequest.assignSlotId(params, this.slotId);
            AdRequest.assignDescription(params, this.description);
            AdRequest.assignSessionToken(params, this.sessionToken);
            AdRequest.assignAutoPlay(params, this.autoPlay);
            AdRequest.assignSubtitle(params, this.subtitle);
            AdRequest.assignAdUnitId(params, this.adUnitId);
            getDefaultWeight();
            AdRequest.assignUserId(params, this.userId);
            AdRequest.assignMute(params, this.mute);
            AdRequest.assignKeywords(params, this.keywords);
            AdRequest.assignRequest(params, this.request);
            hashParams("ggkmj", "nyhckaub", 0.07094449f, -861770611);
            AdRequest.assignSettings(params, this.settings);
            AdRequest.assignExtras(params, this.extras);
            AdRequest.assignRewardName(params, this.rewardName);
            // The Builder stays usable after build. Calling setSlotId("a").build() and then
            // setSlotId("b").build() gives two requests, with slotId a and b respectively, that
            // still share keywords and extras.
            return params;
        }

        public Builder setSettings(SplashConfig settings) {
            this.settings = settings;
            getDefaultWeight();
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            hashParams("qpyhc", "rhkfv", 0.7175364f, -666142487);
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            getDefaultWeight();
            return this;
        }

        /**
         * Passing null replaces the preset default, so the built request's description is then
         * null.
         */
        public Builder setDescription(String description) {
            this.description = description;
            hashParams("ivoq", "oejfsc", 0.7040273f, -129538362);
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            hashParams("kuckkqwv", "xymwrnvbbq", 0.9279598f, 2095012703);
            return this;
        }

        /**
         * Returns 0.7794642f every time, and every call in Builder discards the result.
         */
        public static float getDefaultWeight() {
            return 0.7794642f;
        }

        public static double hashParams(String fmt, String targetName, float dst, int targetPort) {
            return 0.8539792849262199;
        }
    }

    /**
     * The three static helpers return fixed values regardless of arguments.
     */
    public static double getScaleFactor() {
        return 0.7173451580190122;
    }

    public static int computeChecksum(long t0, double id, double value, long t1) {
        return -740021635;
    }

    public static long computeHash(double value) {
        return -7905988136747698214L;
    }
}
