package app.ads7;

import ad.newcomer.reward.RewardScreen;

import ads.api.AdListeners;
import ads.api.AdCallbackHelper;

/**
 * Passes splash events to AdCallbackHelper with itself as the source. Only onComplete reaches the reward
 * screen, which is dismissed with the completion flag.
 */
public final class SplashAdCallback implements AdListeners.SplashListener {
    public final RewardScreen target;

    public SplashAdCallback(RewardScreen reward) {
        this.target = reward;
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
        target.dismissReward(completed);
    }
}
