package app.ads7;

import ad.newcomer.reward.RewardScreen;

import ads.api.AdListeners;
import ads.api.AdManager2;

/**
 * Passes splash events to AdManager2 with itself as the source. Only onComplete reaches the reward
 * screen, which is dismissed with the completion flag.
 */
public final class SplashAdCallback implements AdListeners.SplashListener {
    public final RewardScreen target;

    public SplashAdCallback(RewardScreen reward) {
        this.target = reward;
    }

    @Override
    public void onAdClicked() {
        AdManager2.onAdShow(this);
    }

    @Override
    public void onAdShow() {
        AdManager2.onAdLoaded(this);
    }

    @Override
    public void onError(int code, String message) {
        AdManager2.onAdError(this, code, message);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdManager2.onResponse(this, success, message);
    }

    @Override
    public void onSkip() {
        AdManager2.onSkip(this);
    }

    @Override
    public final void onComplete(boolean completed) {
        target.dismissReward(completed);
    }
}
