/*
 * Adapts a SaveOrCopyDialogActivity to the ad SDK's VideoListener: the response is forwarded to
 * the activity's handleReward, and each video lifecycle event is reported to VideoEventHelper with
 * this wrapper as its source.
 */
package ad.callback;

import app.identify.tip.SaveOrCopyDialogActivity;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

public final class FeedCallbackWrapper implements AdListeners.VideoListener {
    /**
     * Assigned only in the constructor and is the sole receiver of onResponse.
     */
    public final SaveOrCopyDialogActivity delegate;

    public FeedCallbackWrapper(SaveOrCopyDialogActivity callback) {
        this.delegate = callback;
    }

    @Override
    public final void onResponse(boolean success, String callbackData) {
        // Both arguments are passed on in the same order.
        delegate.handleReward(success, callbackData);
    }

    @Override
    public void onVideoShow(String codeId) {
        VideoEventHelper.onVideoShow(this, codeId);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoEnd(this);
    }
}
