/*
 * Adapts a video-ad listener to a SplashCallback. Responses go to handleResponse, and the other
 * events go to VideoEventHelper with this listener first, using the same event-to-helper mapping
 * as VideoAdListenerA.
 */
package app.ad.listener;

import ads.api.AdListeners;
import ads.api.VideoEventHelper;

import app.client.main.ui.base.AdBaseActivity.SplashCallback;

public final class VideoAdListenerD implements AdListeners.VideoListener {
    public final SplashCallback target;
    public VideoAdListenerD(SplashCallback target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.onVideoClose(this);
    }

    @Override
    public final void onResponse(boolean b, String message) {
        target.handleResponse(b, message);
    }

    @Override
    public void onRewardVerify() {
        // Reward verification is reported as onVideoStart and a skip as onVideoEnd.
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
