package app.ads7;

import ad.newcomer.reward.RewardTempActivity;

import ads.api.VideoEventHelper;
import ads.api.AdListeners;

/**
 * Passes video events to VideoEventHelper with itself as the source. Only onResponse reaches the
 * activity, which gets the flag and message.
 */
public final class RewardVideoCallback implements AdListeners.VideoListener {
    public final RewardTempActivity target;

    public RewardVideoCallback(RewardTempActivity activity) {
        this.target = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.showDownloadDialog(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }

    @Override
    public void onVideoShow(String content) {
        VideoEventHelper.onVideoShow(this, content);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoEnd(this);
    }
}
