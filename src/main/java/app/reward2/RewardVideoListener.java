/*
 * Adapts the SDK video listener. onVideoShow, onRewardVerify, onVideoSkip and onAdVideoBarClick
 * forward to VideoEventHelper's show, start, end and close handlers with this listener. The final
 * response goes to the controller.
 */
package app.reward2;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

public final class RewardVideoListener implements AdListeners.VideoListener {
    /**
     * Must not be null, since onResponse calls it directly.
     */
    public final BaseJsBridge controller;

    public RewardVideoListener(BaseJsBridge controller) {
        this.controller = controller;
    }


    @Override
    public void onVideoShow(String message) {
        VideoEventHelper.onVideoShow(this, message);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoEnd(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        controller.handleResponse(success, message);
    }
}
