/*
 * Holds the settings for one ad request (ids, keys, version strings, flags, a JSONObject of
 * extras, a tracker and a SplashConfig), filled either through its nested Builder or through its
 * own setters. buildRequest turns those settings into an AdRequest on its first call and keeps it
 * in result, preferring AdHelper's session id and current user over the stored fallbackId and
 * token. toJson exports a fixed subset of the fields, and isAdSourceListed tests the resolved
 * token against the delimited adUnit list. The logStep and trackEvent calls spread through the
 * class change no state, so only the order of real field writes and of the first buildRequest call
 * matters.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.data.model.SplashConfig;
import sdk.core.ad.request.model.AdTracker;

import ads.shared.StringDecoder;

import app.ads.AdHelper;

import ads2.AdRequest;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class RequestConfig {
    private String adUnit;
    /**
     * Read only by resolveToken, and only when AdHelper.getCurrentUser() is empty; Builder has no
     * token field, so it must be set on the built object with setToken.
     */
    private String token;
    private String appKey;
    private String adSource;
    private String slotId;
    private String sdkVersion;
    private boolean testMode;
    /**
     * Read only by resolveFallbackId, and only when AdHelper.getSessionId() is empty.
     */
    private String fallbackId;
    private String userId;
    private boolean loaded;
    private boolean fromCache;
    private boolean ready;
    private String regionCode;
    private String userAgent;
    private String osVersion;
    private String clientId;
    private String channel;
    private boolean loggedIn;
    private boolean enabled;
    /**
     * Cached output of buildRequest: null means the next buildRequest call builds a new AdRequest,
     * and setResult can replace it or put it back to null.
     */
    private AdRequest result;
    private boolean secure;
    private String deviceId;
    private boolean optedIn;
    private JSONObject extras;
    private boolean fresh;
    private boolean debug;
    /**
     * Holds a SplashConfig, which buildRequest passes to AdRequest.Builder.setSettings.
     */
    private SplashConfig adRequest;
    private AdTracker tracker;

    /**
     * fresh starts true; every other field keeps its Java default, so Strings are null and the
     * other booleans false until set.
     */
    public RequestConfig() {
        logStep();
        fresh = true;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * adUnit is the delimited list that isAdSourceListed splits; changing it never alters an
     * AdRequest already cached in result.
     */
    public void setAdUnit(String value) {
        adUnit = value;
        trackEvent(-1414375783, 0.2822863f, false, -3155172330124202089L);
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Builds the ad request once and caches it for later calls.
    public AdRequest buildRequest(Context context) {
        // Only the first call, or the first after setResult(null), reads the fields and context;
        // later calls return the cached object even if setters have changed fields since, so all
        // settings must be in place before the first call.
        if (result == null) {
            logStep();
            String currentValue = "";
            // currentValue stays an empty string when extras is null, and JSONObject.optString
            // also yields an empty string for a missing key, so setRewardName never gets null from
            // here.
            if (getExtras() != null) {
                currentValue = getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // map stays null unless the stored preference flag is true, in which case it holds
            // exactly one entry whose value is 1; setExtras later receives either null or that
            // one-entry map.
            Map<String, Object> map = null;
            boolean preferenceFlag = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (preferenceFlag) {
                map = new HashMap<>();
                logStep();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }

            // The slot id comes from resolveFallbackId (session id first, fallbackId second) and
            // the subtitle from adSource.
            AdRequest.Builder builder = new AdRequest.Builder()
                    .setSlotId(resolveFallbackId())
                    .setSubtitle(getAdSource());
            logStep();
            // The description takes the resolved token, the ad unit id takes the app's package
            // name, and the session token takes appKey; context must be non-null on a call that
            // actually builds.
            builder = builder
                    .setDescription(resolveToken())
                    .setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAdUnitId(context.getPackageName())
                    .setSessionToken(getAppKey());
            logStep();
            // autoPlay is taken from loaded, mute from testMode, the request from the tracker and
            // the settings from the SplashConfig field.
            builder = builder
                    .setAutoPlay(isLoaded())
                    .setMute(isTestMode())
                    .setRequest(getTracker())
                    .setSettings(getAdRequest());
            logStep();
            // Keywords are always an empty set; rewardName is the value read from extras above.
            result = builder
                    .setExtras(map)
                    .setKeywords(CollectionUtils.newHashSet(new String[]{}))
                    .setRewardName(currentValue)
                    .build();
        }

        logStep();
        return result;
    }

    /** The app's own config, as the remote-config request carries it (remote.config.ConfigCache). */
    public JSONObject toJson() {
        // Only eight fields are written; token, adUnit, slotId, regionCode, userAgent, extras and
        // the other flags are left out, and a null String field adds no key, because Android's
        // JSONObject.put removes the mapping for a null value.
        JSONObject json = new JSONObject();
        try {
            json.put("appKey", appKey);
            json.put("channel", channel);
            json.put("clientId", clientId);
            json.put("userId", userId);
            json.put("deviceId", deviceId);
            json.put("sdkVersion", sdkVersion);
            json.put("osVersion", osVersion);
            json.put("debug", debug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Sets the value resolveToken falls back to when AdHelper reports no current user.
     */
    public void setToken(String value) {
        token = value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
        logStep();
    }

    public String getAdSource() {
        return adSource;
    }

    public void setSlotId(String value) {
        slotId = value;
        logStep();
    }

    /**
     * The first argument becomes clientId and the second userAgent.
     */
    public void setClientAndUserAgent(String value1, String value2) {
        clientId = value1;
        logStep();
        userAgent = value2;
    }

    // Checks whether the resolved token appears in the delimited ad unit list.
    public boolean isAdSourceListed() {
        // A null or empty adUnit returns false before any token is resolved.
        String adUnit2 = getAdUnit();
        trackEvent(-1695854859, 0.0087483525f, false, 5225299425343962886L);
        if (TextUtils.isEmpty(adUnit2)) {
            return false;
        }
        String token = resolveToken();
        trackEvent(1737752260, 0.22254741f, true, 5137362603331693652L);
        // The match is an exact, case-sensitive string comparison: if the split yields "x" and
        // "y", a token "y" matches but "Y" does not, and a null token never matches because split
        // produces no null elements.
        return Arrays.asList(adUnit2.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(token);
    }

    /**
     * Reads the same field as isEnabled, so the two always agree.
     */
    public boolean isActive() {
        return enabled;
    }

    /**
     * Stores the reference itself, so later putExtra calls or outside changes to the same
     * JSONObject show through getExtras; buildRequest reads it only on a building call.
     */
    public void setExtras(JSONObject value) {
        extras = value;
        logStep();
    }

    /**
     * Example: a session id of "" with fallbackId "f1" returns "f1", while a session id "s9"
     * returns "s9" whatever fallbackId holds.
     */
    public String resolveFallbackId() {
        String sessionId = AdHelper.getSessionId();
        trackEvent(1635849720, 0.42138028f, false, -121637179985096197L);
        // TextUtils.isEmpty treats null and "" alike; when both the session id and fallbackId are
        // empty, the fallbackId value, possibly null, is returned.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = fallbackId;
        }
        return sessionId;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDebug(boolean value) {
        debug = value;
    }

    public void putExtra(String key, Object value) {
        // extras is created before the put, so it exists afterwards even if the put fails.
        if (extras == null) {
            extras = new JSONObject();
        }

        try {
            logStep();
            // With Android's JSONObject a null value removes the key, and a null key or a
            // non-finite number throws a JSONException, which is caught here; a change made after
            // the first buildRequest does not reach the cached rewardName.
            extras.put(key, value);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackEvent(-912474379, 0.78787297f, true, 4613110847431822866L);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setChannel(String value) {
        channel = value;
    }

    public void setUserId(String value) {
        userId = value;
        logStep();
    }

    public void setFresh(boolean value) {
        fresh = value;
        logStep();
    }

    public boolean isSecure() {
        return secure;
    }

    public String getClientId() {
        return clientId;
    }

    public void setSdkVersion(String value) {
        sdkVersion = value;
        logStep();
    }

    public void setDeviceId(String value) {
        deviceId = value;
        logStep();
    }

    /**
     * Argument order is reversed from the name: value1 goes to fromCache and value2 to secure.
     */
    public void setSecureAndCache(boolean value1, boolean value2) {
        secure = value2;
        logStep();
        fromCache = value1;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setReady(boolean value) {
        ready = value;
        trackEvent(1401834411, 0.82164735f, false, -12270979267536575L);
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    /**
     * Prefers AdHelper.getCurrentUser() and falls back to token when that is null or empty; for
     * example, a current user "" with token "t1" gives "t1".
     */
    public String resolveToken() {
        String currentUser = AdHelper.getCurrentUser();
        logStep();
        if (TextUtils.isEmpty(currentUser)) {
            currentUser = token;
        }
        return currentUser;
    }

    public void setLoggedIn(boolean value) {
        loggedIn = value;
        trackEvent(-1888580209, 0.61750513f, false, -4838057512543898180L);
    }

    public void setFallbackId(String value) {
        fallbackId = value;
        logStep();
    }

    public void setOptedIn(boolean value) {
        optedIn = value;
        logStep();
    }

    /**
     * Replaces the cached AdRequest; passing null makes the next buildRequest call rebuild from
     * the current fields.
     */
    public void setResult(AdRequest result) {
        this.result = result;
        trackEvent(-685508763, 0.942021f, true, -7194277127205698979L);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setFromCache(boolean value) {
        this.fromCache = value;
    }

    /**
     * The body only returns a constant and callers ignore it, so the calls scattered through
     * setters and buildRequest change no state.
     */
    public static String logStep() {
        return "";
    }

    public void setTestMode(boolean value) {
        testMode = value;
        logStep();
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTracker(AdTracker request) {
        tracker = request;
    }

    public void setAdSource(String value) {
        adSource = value;
        logStep();
    }

    public String getChannel() {
        return channel;
    }

    public void setLoaded(boolean value) {
        loaded = value;
        trackEvent(252556030, 0.7758651f, true, 9076439339212183752L);
    }

    /**
     * The body is empty and no argument is read, so a call has no effect on this object.
     */
    public static void trackEvent(int param1, float param2, boolean param3, long param4) {
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String value) {
        appKey = value;
    }

    public String getUserId() {
        return userId;
    }

    public SplashConfig getAdRequest() {
        return adRequest;
    }

    public AdTracker getTracker() {
        return tracker;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFresh() {
        return fresh;
    }

    /**
     * The first argument becomes regionCode and the second osVersion.
     */
    public void setRegionAndOsVersion(String value1, String value2) {
        regionCode = value1;
        logStep();
        osVersion = value2;
    }

    public void setAdRequest(SplashConfig request) {
        adRequest = request;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    /**
     * Collects the same settings as RequestConfig except token; build copies every one of its
     * fields into a new RequestConfig through that class's setters.
     */
    public final static class Builder {
        private String adUnit;
        private String slotId;
        private boolean debug;
        private String fallbackId;
        private String sdkVersion;
        private String userId;
        private boolean testMode;
        private String appKey;
        private String adSource;
        private String channel;
        private String osVersion;
        private String regionCode;
        private String userAgent;
        private String clientId;
        private JSONObject extras;
        private boolean enabled;
        private SplashConfig adRequest;
        private boolean secure;
        private boolean optedIn;
        private boolean fromCache;
        private boolean fresh;
        private AdTracker tracker;
        private boolean loaded;
        private boolean loggedIn;
        private boolean ready;

        /**
         * adUnit starts as the string StringDecoder returns and fresh starts true; all other
         * fields keep Java defaults until a setter overrides them.
         */
        public Builder() {
            defaultDelay();
            adUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            defaultWeight("");
            fresh = true;
        }

        public Builder setFallbackId(String param1) {
            fallbackId = param1;
            return this;
        }

        public Builder setExtras(JSONObject param1) {
            extras = param1;
            defaultRatio(0.1449197f);
            return this;
        }

        public Builder setSlotId(String param1) {
            slotId = param1;
            defaultRatio(0.28346837f);
            return this;
        }

        public Builder putExtra(String param1, Object param2) {
            // Creates the JSONObject lazily; a JSONException, such as one from a null key, is
            // printed and swallowed, leaving extras possibly created but unchanged.
            if (extras == null) {
                extras = new JSONObject();
            }

            try {
                pause(0.0022060489675767014d, 0.29087955f);
                extras.put(param1, param2);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            defaultWeight("");
            return this;
        }

        public Builder setUserId(String param1) {
            userId = param1;
            defaultRatio(0.027380288f);
            return this;
        }

        public Builder setFromCache(boolean param1) {
            fromCache = param1;
            return this;
        }

        public Builder setFresh(boolean param1) {
            fresh = param1;
            return this;
        }

        public Builder setSdkVersion(String param1) {
            sdkVersion = param1;
            defaultWeight("");
            return this;
        }

        public Builder setOptedIn(boolean param1) {
            optedIn = param1;
            defaultRatio(0.9830812f);
            return this;
        }

        public Builder setRegionAndOsVersion(String param1, String param2) {
            regionCode = param1;
            pause(0.2788309595803883d, 0.48552984f);
            osVersion = param2;
            return this;
        }

        public Builder setChannel(String param1) {
            channel = param1;
            isValidTimestamp(935922837030657256L);
            return this;
        }

        public Builder setLoggedIn(boolean param1) {
            loggedIn = param1;
            defaultWeight("");
            return this;
        }

        public Builder setLoaded(boolean param1) {
            loaded = param1;
            defaultWeight("");
            return this;
        }
        public Builder setReady(boolean param1) {
            ready = param1;
            defaultWeight("");
            return this;
        }
        public RequestConfig build() {
            // Each call creates a fresh RequestConfig, so one Builder can produce several; the
            // extras JSONObject, tracker and SplashConfig references are shared with every config
            // built, so a later Builder.putExtra also changes their extras.
            RequestConfig request = new RequestConfig();
            pause(0.12082576744788853d, 0.17276305f);
            request.setAdSource(adSource);
            request.setFallbackId(fallbackId);
            request.setAppKey(appKey);
            request.setLoaded(loaded);
            defaultWeight("");
            request.setSlotId(slotId);
            request.setSdkVersion(sdkVersion);
            // fromCache is passed first and secure second to match setSecureAndCache's argument
            // order.
            request.setSecureAndCache(fromCache, secure);
            request.setEnabled(enabled);
            isValidTimestamp(3612264161411936841L);
            request.setFresh(fresh);
            request.setTestMode(testMode);
            request.setUserId(userId);
            request.setRegionAndOsVersion(regionCode, osVersion);
            request.setClientAndUserAgent(clientId, userAgent);
            request.setAdUnit(adUnit);
            isValidTimestamp(6833274062050889447L);
            request.setOptedIn(optedIn);
            request.setChannel(channel);
            request.setReady(ready);
            request.setDebug(debug);
            defaultRatio(0.44217193f);
            request.setExtras(extras);
            request.setTracker(tracker);
            request.setAdRequest(adRequest);
            request.setLoggedIn(loggedIn);
            defaultRatio(0.75606173f);
            return request;
        }

        public Builder setDebug(boolean isDebug) {
            debug = isDebug;
            return this;
        }

        public Builder setClientAndUserAgent(String title, String type) {
            clientId = title;
            isValidTimestamp(-7503100357478331195L);
            this.userAgent = type;
            return this;
        }

        public Builder setTestMode(boolean isTest) {
            testMode = isTest;
            return this;
        }

        public Builder setAdRequest(SplashConfig splashRequest) {
            adRequest = splashRequest;
            isValidTimestamp(4189193485115065272L);
            return this;
        }

        public Builder setAdUnit(String param) {
            adUnit = param;
            defaultDelay();
            return this;
        }

        public Builder setAppKey(String param) {
            appKey = param;
            defaultDelay();
            return this;
        }

        public Builder setAdSource(String param) {
            adSource = param;
            defaultRatio(0.5046724f);
            return this;
        }

        public Builder setEnabled(boolean param1) {
            enabled = param1;
            defaultRatio(0.27653533f);
            return this;
        }

        /**
         * As in RequestConfig.setSecureAndCache, param1 goes to fromCache and param2 to secure.
         */
        public Builder setSecureAndFromCache(boolean param1, boolean param2) {
            secure = param2;
            defaultWeight("");
            fromCache = param1;
            return this;
        }

        public Builder setTracker(AdTracker param) {
            tracker = param;
            return this;
        }
        /**
         * defaultRatio, defaultDelay and defaultWeight return fixed values regardless of input,
         * and every call site in this class discards the result.
         */
        public static float defaultRatio(float paramFloat) {
            return 0.9244f;
        }

        public static double defaultDelay() {
            return 0.422715959337842d;
        }

        public static float defaultWeight(String paramString) {
            return 0.93535143f;
        }

        public static void pause(double delay, float weight) {
        }

        /**
         * Returns true for any input, and callers in build and the setters ignore the result.
         */
        public static boolean isValidTimestamp(long paramLong) {
            return true;
        }
    }
}
