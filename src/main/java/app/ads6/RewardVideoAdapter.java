/*
 * Bridges the inherited full-screen video adapter to the RewardAdLoader contract for rewarded ads.
 * loadRewardAd forwards to requestRewardAd with the flag true, and requestRewardAd passes a
 * listener to the superclass's show. That listener turns loader events into RewardListener calls,
 * mapping onPreloaded to onReward and onAdClicked to onAdVideoBarClick. When the ad is shown, it
 * also schedules an overlay on the main thread, records configuration parameters into the shared
 * eventBuilder and saves a show count, whether or not the caller supplied a listener.
 */
package app.ads6;

import android.app.Activity;

import java.util.Map;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.lifecycle.ActivityLifecycleManager;

import app.device.AdDispatcher;
import app.device.BackgroundExecutor;

import ads.shared.StringDecoder;

import ad.splash.AdHelper;

import ads2.InterstitialLoader;
import ads2.RewardAdLoader;

public class RewardVideoAdapter extends FullScreenVideoAdapter implements RewardAdLoader {
    public RewardVideoAdapter(AdConfig3 adInfo, AdInfo adInfo3, Activity activity) {
        // True as the final argument marks the reward variant, and InterstitialAdapter passes
        // false.
        super(adInfo, adInfo3, activity, true);
    }

    @Override
    public void loadRewardAd(final RewardAdLoader.RewardListener rewardListener) {
        requestRewardAd(rewardListener, true);
        trackEvent("", 0.6300913f, 0.27959657f, "");
    }

    public static void recordDelay(long delay) {
    }

    public static void noop() {
    }

    public static double trackEvent(String name, float x, float y, String tag) {
        return 0.8797774894199827d;
    }

    @Override
    public int getSlotType() {
        return 5;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public String getEventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestRewardAd(final RewardAdLoader.RewardListener originRewardListener, boolean z) {
        show(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onSkip() {
                RewardAdLoader.RewardListener rewardListener = originRewardListener;
                if (rewardListener != null) {
                    rewardListener.onSkippedVideo();
                }
                getDelay("", 1574208722101546404L);
            }

            // Reward delivery is tied to the loader's onPreloaded event, and its message becomes
            // the payload handed to onReward.
            @Override
            public void onPreloaded(String message) {
                RewardAdLoader.RewardListener rewardListener = originRewardListener;
                if (rewardListener != null) {
                    getDelay("", -3260476153066103099L);
                    rewardListener.onReward(message);
                }

            }

            @Override
            public void onAdShow(String errorPos) {
                // This step runs before the null check, so after 3000 ms AdDispatcher.showOverlay
                // runs on the main thread even when no reward listener was supplied.
                BackgroundExecutor.postToMainDelayed(3000L, AdDispatcher::showOverlay);
                logEvent("");
                // The parameters come from the activity currently on top, as tracked by
                // ActivityLifecycleManager, and from the platform reported by eventBuilder, and
                // they are then fed back into eventBuilder.
                Map<String, Object> params = AdHelper.getConfigParams(ActivityLifecycleManager.getInstance().getTopActivity(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(params);
                // The count saved is 5, the same value getSlotType returns for this adapter.
                AdDispatcher.saveShowCount(5);
                if (originRewardListener != null) {
                    reportError(-833968425, "", "");
                    originRewardListener.onAdShow(errorPos);
                }

            }

            public static void reportError(int code, String message, String detail) {
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                RewardAdLoader.RewardListener rewardListener = originRewardListener;
                if (rewardListener != null) {
                    rewardListener.onError(errorCode, errMsg);
                }

                logEvent("");
            }

            public static String logEvent(String message) {
                return "";
            }

            @Override
            public void onAdClicked() {
                RewardAdLoader.RewardListener rewardListener = originRewardListener;
                if (rewardListener != null) {
                    logEvent("");
                    rewardListener.onAdVideoBarClick();
                }

            }

            public static double getDelay(String key, long value) {
                return 0.6537119395670874d;
            }
        }, z);
        recordDelay(-2293989549092925423L);
    }
}
