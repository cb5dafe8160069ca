/*
 * Adapts a video-ad listener to an AdBaseActivity. Responses go to the activity's onAdEvent, and
 * the other events are handed to VideoEventHelper with this listener as the first argument.
 */
package app.ad.listener;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.client.main.ui.base.AdBaseActivity;

public final class VideoAdListenerA implements AdListeners.VideoListener {
    public final AdBaseActivity target;
    public VideoAdListenerA(AdBaseActivity target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onAdEvent(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.onVideoStart(this);
    }

    @Override
    public void onVideoShow(String code) {
        VideoEventHelper.onVideoShow(this, code);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.onVideoEnd(this);
    }
}
