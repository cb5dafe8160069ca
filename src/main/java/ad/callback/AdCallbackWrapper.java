/*
 * Adapts an IdentifyTipActivity to the ad SDK's VideoListener: the response goes straight to the
 * activity's onDialogResult, while each video lifecycle event is handed to VideoEventHelper along
 * with this wrapper.
 */
package ad.callback;

import app.identify.tip.IdentifyTipActivity;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

public final class AdCallbackWrapper implements AdListeners.VideoListener {

    /**
     * Set once by the constructor and receives every onResponse call.
     */
    public final IdentifyTipActivity delegate;

    public AdCallbackWrapper(IdentifyTipActivity callback) {
        this.delegate = callback;
    }

    @Override
    public final void onResponse(boolean expired, String data) {
        delegate.onDialogResult(expired, data);
    }

    @Override
    public void onVideoShow(String codeId) {
        // The wrapper itself, not the activity, is passed as the event source.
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
