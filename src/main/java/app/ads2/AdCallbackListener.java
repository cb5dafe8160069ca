/*
 * A single shared splash-ad listener that forwards response, show, skip, error and click events to
 * AdCallbackHelper with itself as the source. Ad completion bypasses the helper and goes straight
 * to ChangeFaceResultActivity.onAdComplete with its success flag.
 */
package app.ads2;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.changeface.result.ChangeFaceResultActivity;

/**
 * 广告回调监听器
 */
public final class AdCallbackListener implements AdListeners.SplashListener {

    /**
     * Shared instance; no constructor is declared, so the implicit public one can still create
     * others.
     */
    public static final AdCallbackListener INSTANCE = new AdCallbackListener();

    @Override
    public void onResponse(boolean state, String message) {
        AdCallbackHelper.onResponse(this, state, message);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onAdError(this, code, message);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);
    }

    @Override
    public final void onComplete(boolean state) {
        ChangeFaceResultActivity.onAdComplete(state);
    }
}
