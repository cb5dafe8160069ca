/*
 * Initializes the mediation ad SDK once per instance and reports the outcome. initSdk checks the
 * app id and marks the instance started. It then runs recordFirstRun to read and store a flag,
 * passes a TTAdConfig from buildConfig to TTAdSdk.init and starts the SDK. buildConfig assembles
 * mediation settings from AdConfigManager: a JSON array from buildRitJson, segment info from
 * buildSegmentInfo, a local-extra map and a custom controller whose permission checks all return
 * false. The start callback measures elapsed time and forwards the result to reportInitResult and
 * then to the caller's callback.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdConfig2;

import app.ads.AnalyticsHelper;
import app.ads.AdHelper;

import app.device.DeviceInfoUtils;

import ads.shared.StringDecoder;

public class RewardRequest {

    /**
     * Tag for the error log in initSdk, decoded once when the class loads.
     */
    private final static String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final Context context;
    /**
     * Holds the boolean read from MMKV in recordFirstRun, which is true when the key is absent;
     * reportInitResult sends it, so recordFirstRun must run first.
     */
    private boolean agreed;

    /**
     * Set once initSdk passes validation and never cleared, so every later call on this instance
     * returns early.
     */
    private boolean started;

    /**
     * Receives the initialization result; initSdk uses code -1 for an empty app id and otherwise
     * forwards the SDK's own code and message.
     */
    public interface AdInitCallback {
        void onSuccess();

        void onFailed(int code, String message);
    }

    public RewardRequest(Context context) {
        this.context = context;
    }

    /**
     * Every permission check returns false, so the SDK is told not to read location, phone state,
     * Wi-Fi state or the Android id, nor to record audio; only the OAID is supplied.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Prefers the OAID held by AdConfigManager; when it is null or empty, the base
                // controller's default is returned.
                String oaid = AdConfigManager.getInstance().getOaid();
                if (!DeviceInfoUtils.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }
        };
    }

    /**
     * Sends an init event with the elapsed milliseconds, the agreed flag and the success flag, but
     * only when isTrackingEnabled is true.
     */
    private void reportInitResult(boolean success, long initCost) {
        String logMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + initCost + StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (isTrackingEnabled()) {
            JSONObject props = new JSONObject();
            // A failure while adding a property is swallowed, so the event is still sent with the
            // properties added before it.
            try {
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), initCost);
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), agreed);
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{},
                    new byte[]{}), props);
        }
    }

    /**
     * The local-extra map carries four entries: two values from AdHelper and the primary and
     * secondary local extras from AdConfigManager.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean isDebug) {
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdHelper.getTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdHelper.getAdTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdConfigManager.getInstance().getPrimaryLocalExtra());
        localExtra.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), AdConfigManager.getInstance().getSecondaryLocalExtra());
        // Mediation is always on; the publisher device id is the Android id, and the custom
        // controller limits what the SDK may collect.
        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitJson())
                .debug(isDebug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildSegmentInfo())
                        .setPublisherDid(DeviceInfoUtils.getAndroidId(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(createCustomController())
                .build();
    }

    /**
     * Reads a stored boolean into agreed, defaulting to true when the key is absent, reports it
     * with the app id when tracking is enabled, and finally stores false in MMKV.
     */
    private void recordFirstRun(String appId) {
        agreed = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        if (isTrackingEnabled()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), appId);
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), agreed);
            } catch (Throwable ignored) {
            }
            AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{},
                    new byte[]{}), props);
        }
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * 是否启用了初始化数据上报
     */
    private boolean isTrackingEnabled() {
        // Tracking stays off unless the config model and its template both exist and the
        // template's track flag equals the expected text; a missing config means no events.
        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getAdConfigModel();
        if (model != null) {
            AdConfig2 template = model.getTemplate();
            if (template != null) {
                return android.text.TextUtils.equals(template.getTrackMInit(),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
        return false;
    }

    /**
     * User id and channel are always set; custom infos are added only when the model's dimension
     * map yields at least one usable entry.
     */
    private MediationConfigUserInfoForSegment buildSegmentInfo() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.setUserId(AdConfigManager.getInstance().getUserId());
        segment.setChannel(AdConfigManager.getInstance().getChannel());

        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getAdConfigModel();
        if (model != null) {
            Map<String, String> dimension = model.getDimension();
            if (dimension != null) {
                Map<String, String> customInfo = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null or empty key or value are dropped, e.g. {a=1, b=""}
                    // becomes {a=1}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        customInfo.put(key, value);
                    }
                }
                // A dimension map whose entries were all dropped leaves custom infos unset instead
                // of setting an empty map.
                if (!customInfo.isEmpty()) {
                    segment.setCustomInfos(customInfo);
                }
            }
        }
        return segment;
    }

    /**
     * Builds the SDK data JSON. When rit is positive, the array holds one object with a fixed
     * field and the rit as a string; otherwise it stays empty. For example, rit 0 gives [] and rit
     * 12 gives one object whose second field is "12".
     */
    private String buildRitJson() {
        JSONArray array = new JSONArray();
        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getAdConfigModel();
        if (model != null) {
            int rit = model.getRitValue();
            if (rit > 0) {
                JSONObject item = new JSONObject();
                try {
                    item.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    item.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), String.valueOf(rit));
                } catch (Throwable ignored) {
                }
                array.put(item);
            }
        }
        return array.toString();
    }

    public void initSdk(String appName, String appId, boolean isDebug, AdInitCallback callback) {
        // Any call after validation has passed once returns at once without invoking the callback.
        if (started) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }

        // A null or empty app id fails with code -1 and leaves started false, so a later call with
        // a valid id can still proceed.
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Set before the SDK calls, so the guard above holds even while start is still pending.
        started = true;

        String initMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + appId;
        // Captured before recordFirstRun and SDK init, so the reported cost includes both.
        final long startTime = System.currentTimeMillis();
        recordFirstRun(appId);

        // The config is built here, so it reflects AdConfigManager's state at this moment; init
        // runs before start.
        TTAdSdk.init(context, buildConfig(appName, appId, isDebug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String message) {
                Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + " " + message);
                // Both the failure and success paths report elapsed time before notifying the
                // caller, who may pass a null callback.
                reportInitResult(false, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onFailed(code, message);
                }
            }

            @Override
            public void success() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                reportInitResult(true, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
