/*
 * Adapts a splash ad listener for one RewardTempActivity. Click, show, error, response and skip
 * events go to the static AdCallbackHelper with this callback as the source. Completion goes to
 * the activity held since construction.
 */
package app.ads7;

import ad.newcomer.reward.RewardTempActivity;

import ads.api.AdListeners;
import ads.api.AdCallbackHelper;

/**
 * Passes splash events to AdCallbackHelper with itself as the source. Only onComplete reaches the
 * activity, which receives the completion flag.
 */
public final class InterstitialAdCallback implements AdListeners.SplashListener {
    public final RewardTempActivity target;

    public InterstitialAdCallback(RewardTempActivity activity) {
        this.target = activity;
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);
    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onAdError(this, code, message);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdCallbackHelper.onResponse(this, success, message);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }

    @Override
    public final void onComplete(boolean completed) {
        // The completion flag is passed through unchanged, and no helper call is made here, so
        // completion is not reported to AdCallbackHelper from this class.
        target.setRewardFinished(completed);
    }
}
