package app.ads7;

import ad.newcomer.reward.RewardTempActivity;

import ads.api.AdListeners;
import ads.api.AdManager2;

/**
 * Passes splash events to AdManager2 with itself as the source. Only onComplete reaches the
 * activity, which receives the completion flag.
 */
public final class InterstitialAdCallback implements AdListeners.SplashListener {
    public final RewardTempActivity target;

    public InterstitialAdCallback(RewardTempActivity activity) {
        this.target = activity;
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
        target.setRewardFinished(completed);
    }
}
