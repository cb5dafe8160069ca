/*
 * Routes ad requests for an Activity to the services exposed by SdkCore, choosing an ad or video
 * operation by an integer flag, and answers per-ad-type readiness checks from a shared JSON
 * config. The config is a static JSONObject loaded from an asset when the lazy holder creates the
 * controller, and setConfig can replace it at any time. Each readiness check first consults
 * shouldSkipAd, which defers to AdManager and to one config flag. When a check returns true, the
 * matching show method only records the event. The helper calls recordEvent, nextRequestId and
 * buildKey return fixed values that callers discard.
 */
package app.ad2;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdListeners;

import app.ad.ActivityConfig;

import app.services.SdkCore;

import app.util5.FileUtils2;
import app.util5.FormatUtils2;
import app.util5.LazyValue;

import buildinfo.StringFogUtil;

import vch.qqf.common.ad.AdManager;

public class AdController {

    /**
     * create() reads the asset text, parses it as JSON and stores it as the shared config before
     * constructing the controller. If the text is empty, the config is left as it was, which is
     * null unless setConfig already ran. Malformed JSON is printed and the controller is still
     * built without a new config.
     */
    private static LazyValue<AdController> instanceHolder = new LazyValue<AdController>() {
        @Override
        public AdController create() {
            try {
                final String newUser = FileUtils2.readAssetText(Utils.getApp(),
                        StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                isEnabledFor(3167303155678759192L);
                if (!TextUtils.isEmpty(newUser)) {
                    final JSONObject value = new JSONObject(newUser);
                    setConfig(value);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            defaultRatio();
            return new AdController();
        }

        // Returns a constant; create() discards it.
        public static float defaultRatio() {
            return 0.9773607f;
        }

        // Returns false for any priority.
        public static boolean isEnabledFor(long priority) {
            return false;
        }

        // Returns a constant and reads neither argument.
        public static double computeRatio(double criteria, double ratio) {
            return 0.9469376864115384;
        }
    };

    /**
     * Shared by every instance and read only through isFlagEnabled. While it is null, every flag
     * reads as false.
     */
    private static JSONObject config;

    /**
     * Invoked only by the flag -1 branch of showAdWithCallback; the other branches report through
     * the ad listeners instead.
     */
    public interface Callback2 {
        void onFinish();
    }


    /**
     * optBoolean yields false when the key is absent or its value is not a boolean.
     */
    private boolean isFlagEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    /**
     * Replaces the config seen by every readiness check and returns the same object, so the call
     * can be used inline.
     */
    public static JSONObject setConfig(final JSONObject value) {
        config = value;
        return value;
    }

    /**
     * Delegates to the lazy holder, whose create() also loads the config as a side effect.
     */
    public static AdController getInstance() {
        return instanceHolder.get();
    }

    /**
     * Same as showAdWithCallback with the dismissable setting fixed at true.
     */
    public void showAd(
            final Activity activity,
            final int flag,
            final String splashPlaceId,
            final String videoPlaceId,
            final String feedPlaceId,
            final AdController.Callback2 callback,
            final AdListeners.VideoListener videoListener,
            final AdListeners.SplashListener splashListener
    ) {
        showAdWithCallback(activity, flag, splashPlaceId, videoPlaceId, feedPlaceId, true, callback, videoListener, splashListener);
    }

    /**
     * flot becomes the ActivityConfig's dismissable setting. Each branch uses a different place id
     * and listener pair, so callers must pass the one that matches their flag.
     */
    public void showAdWithCallback(
            final Activity activity,
            int flag,
            final String splashPlaceId,
            final String videoPlaceId,
            final String feedPlaceId,
            boolean flot,
            final AdController.Callback2 callback,
            final AdListeners.VideoListener videoListener,
            final AdListeners.SplashListener splashListener
    ) {
        switch (flag) {
            // -1 touches no ad service: it records the event and finishes the callback, if one was
            // given, synchronously.
            case -1: {
                recordEvent();
                if (callback != null) {
                    callback.onFinish();
                }
                break;
            }
            case 2: {
                SdkCore.getAdService().showRewardAd(new ActivityConfig(activity, videoPlaceId).setDismissable(flot), videoListener);
                break;
            }
            case 3: {
                buildKey(0.03177616768981695, "", 6509289595637814252L);
                SdkCore.getAdService().loadRewardAd(new ActivityConfig(activity, feedPlaceId).setDismissable(flot), splashListener);
                break;
            }
            // Any flag other than -1, 2 or 3, for example 0 or 1, loads a video ad for
            // splashPlaceId.
            default: {
                SdkCore.getAdService().loadVideoAd(new ActivityConfig(activity, splashPlaceId).setDismissable(flot), videoListener);
                break;
            }
        }
        nextRequestId();
    }

    /**
     * The flag picks a video service call: -1 makes none, 2 preloads videoPlaceId, 3 resumes
     * feedPlaceId, and any other value stops splashPlaceId. recordEvent then runs in every case,
     * twice for flag 3.
     */
    public void openAd(
            final Activity activity,
            int flag,
            final String splashPlaceId,
            final String videoPlaceId,
            final String feedPlaceId
    ) {
        switch (flag) {
            case -1: {
                buildKey(0.786667238827455, "rkymo", 2034280362730836589L);
                break;
            }
            case 2: {
                SdkCore.getVideoService().preloadVideo(activity, videoPlaceId);
                break;
            }
            case 3: {
                SdkCore.getVideoService().resumeVideo(activity, feedPlaceId);
                recordEvent();
                break;
            }
            default: {
                SdkCore.getVideoService().stopVideo(activity, splashPlaceId);
                break;
            }
        }
        recordEvent();
    }

    /**
     * When the reward check reports not ready, loadAndShow decides asynchronously between playing
     * and pausing. When it reports ready, which includes whenever shouldSkipAd is true, only the
     * event is recorded.
     */
    public void showVideoAd(final Activity activity) {
        if (!isRewardReady()) {
            loadAndShow(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        recordEvent();
    }

    /**
     * Plays the video only when isBannerReady is false; otherwise it does nothing.
     */
    public void showFullScreenAd(final Activity activity) {
        if (!isBannerReady()) {
            recordEvent();
            SdkCore.getVideoService().playVideo(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gated on isInterstitialReady; when that returns true nothing is played.
     */
    public void showFeedAd(final Activity activity) {
        if (!isInterstitialReady()) {
            recordEvent();
            SdkCore.getVideoService().playVideo(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both conditions must hold: the splash check is false and the device service reports ready.
     * The config id is read as an int from the activity. The final recordEvent runs whether or not
     * the request was made.
     */
    public void checkAndShowAd(
            final Activity activity
    ) {
        if (!isSplashReady() && SdkCore.getDeviceService().isDeviceReady()) {
            recordEvent();
            SdkCore.getConfigService().requestConfigById(
                    FormatUtils2.readIntFromContext(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{})),
                    response -> {
                        // This runs later, in the config service's callback. The video plays
                        // unless the response equals the string from StringFogUtil.decrypt.
                        if (!StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(response)) {
                            buildKey(0.8358198250467639, "", -4179626860533154480L);
                            SdkCore.getVideoService().playVideo(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });
        }
        recordEvent();
    }

    public void loadAndShow(final Activity activity,
                            final String videoPlaceId,
                            final String secondaryId) {
        // If data is null or the looked-up flag is not true, videoPlaceId is played. Only a true
        // flag pauses secondaryId instead.
        SdkCore.getConfigService().fetchConfig(data -> {
            if (data != null && data.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
                nextRequestId();
                SdkCore.getVideoService().pauseVideo(activity, secondaryId);
            } else {
                SdkCore.getVideoService().playVideo(activity, videoPlaceId);
            }
        });
    }

    /**
     * Returns true whenever shouldSkipAd does, and otherwise the config flag for this method's
     * key; with no config loaded the answer is false. The other five readiness methods follow the
     * same pattern, each with its own decrypt call.
     */
    public boolean isSplashReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyActivity = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyActivity);
    }

    public boolean isInterstitialReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyInterstitial = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyInterstitial);
    }

    public boolean isRewardReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyVideo = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyVideo);
    }

    public boolean isBannerReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyFull = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyFull);
    }

    public boolean isFeedReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyFeed = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyFeed);
    }

    public boolean isNativeReady() {
        if (shouldSkipAd()) {
            return true;
        }
        final String keyNative = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        return isFlagEnabled(keyNative);
    }

    /**
     * Returns true when AdManager ignores the looked-up id. Otherwise it returns true only if the
     * config flag for a second key is set. nextRequestId runs only on the path that AdManager does
     * not ignore.
     */
    public boolean shouldSkipAd() {
        if (!AdManager.getInstance().isIgnoreAd(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
            final String key = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            nextRequestId();
            if (!isFlagEnabled(key)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns an empty string whatever the arguments.
     */
    public static String buildKey(double rate, String amount, long offset) {
        return "";
    }

    /**
     * Returns a constant; every caller discards it.
     */
    public static int recordEvent() {
        return -1564991486;
    }

    /**
     * Returns a constant; every caller discards it.
     */
    public static int nextRequestId() {
        return -890774501;
    }
}
