/*
 * Turns the video ad's response into the activity's queue calls; the show, bar click, skip and
 * reward events do nothing.
 */
package listener;

import ads.api.AdListeners;
import app.client.main.ui.base.AdBaseActivity;

/**
 * Video ad of the start-up queue: its answer moves the tab host's queue on.
 */
public class VideoAdListener implements AdListeners.VideoListener {
    private final AdBaseActivity activity;

    public VideoAdListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        // A successful response reports data ready with true; a failed one reports false with the
        // ad's message, the same calls that RewardAdListener makes.
        if (success) {
            activity.onDataReadyCallback(true);
        } else {
            activity.onDataFailedCallback(false, msg);
        }
    }

    @Override
    public void onVideoShow(String value) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onRewardVerify() {
    }
}
