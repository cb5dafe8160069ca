/*
 * Passes only two SplashListener events to the activity: completion with its success flag, and an
 * error as a failure carrying the ad's message; show, click, skip and response do nothing.
 */
package listener;

import ads.api.AdListeners;
import app.client.main.ui.base.AdBaseActivity;

/**
 * Reward ad of the start-up queue: its end or failure moves the tab host's queue on.
 */
public class RewardAdListener implements AdListeners.SplashListener {
    private final AdBaseActivity activity;

    public RewardAdListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onComplete(boolean success) {
        activity.onDataReadyCallback(success);
    }

    @Override
    public void onError(int error, String msg) {
        // Only msg is passed on; the first argument is always false, whatever the error code.
        activity.onDataFailedCallback(false, msg);
    }

    @Override
    public void onResponse(boolean fast, String msg) {
    }
}
