package app.ads7;

import ad.newcomer.reward.VideoRewardHolder;

import ads.api.VideoEventHelper;
import ads.api.AdListeners;

/**
 * Passes video events to VideoEventHelper with itself as the source. Only onResponse reaches the
 * holder, which gets the flag and message.
 */
public final class VideoAdCallback implements AdListeners.VideoListener {
    public final VideoRewardHolder target;

    public VideoAdCallback(VideoRewardHolder holder) {
        this.target = holder;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onVideoResponse(success, message);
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
