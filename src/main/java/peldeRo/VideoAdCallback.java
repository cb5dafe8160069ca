/*
 * Bridges video-ad events to a CheckInResultDialog. The load response goes to the dialog's
 * onVideoResponse, together with the slot id given at construction. Show, skip, bar-click and
 * reward-verify events go to VideoEventHelper, with this callback as the source.
 */
package peldeRo;

import app.checkin2.CheckInResultDialog;

import ads.api.VideoEventHelper;

public final class VideoAdCallback implements ads.api.AdListeners.VideoListener {
    public final CheckInResultDialog host;
    public final String slotId;

    public VideoAdCallback(CheckInResultDialog host, String slotId) {
        this.host = host;
        this.slotId = slotId;
    }

    /**
     * The success flag and message are passed through unchanged.
     */
    @Override
    final public void onResponse(boolean success, String message){
        host.onVideoResponse(slotId, success, message);
    }

    @Override
    public void onVideoShow(String adPlatform) {
        VideoEventHelper.onVideoShow(this,adPlatform);
    }

    /**
     * A skip is forwarded as VideoEventHelper.onVideoEnd.
     */
    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoEnd(this);
    }

    /**
     * A click on the video bar is forwarded as onVideoClose.
     */
    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    /**
     * Reward verification is forwarded as onVideoStart.
     */
    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }
}
