/*
 * Adapts a video listener to a single ResultTarget. onResponse forwards the success flag and
 * message unchanged, while show, skip, bar-click and reward-verify events are passed to
 * VideoEventHelper.
 */
package adcallback;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

/**
 * Hands the reward video's result (CheckinResultActivity's reward-amount screen, "collect" button)
 * to its target; the other video events go to VideoEventHelper, as peldeRo.VideoAdCallback does.
 */
public final class AdResultCallback implements AdListeners.VideoListener {

    public interface ResultTarget {
        void onResult(boolean success, String message);
    }

    public final ResultTarget target;

    public AdResultCallback(ResultTarget target) {
        this.target = target;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // target is not null-checked, so a null target throws here on the first result.
        target.onResult(success, message);
    }

    @Override
    public void onVideoShow(String adPlatform) {
        VideoEventHelper.onVideoShow(this, adPlatform);
    }

    @Override
    public void onVideoSkip() {
        // Each event goes to a different helper call: skip to onVideoEnd, bar click to
        // onVideoClose and reward verify to onVideoStart.
        VideoEventHelper.onVideoEnd(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }
}
