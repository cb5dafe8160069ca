/*
 * Adapts a splash-ad listener to a SplashCallback. Only completion reaches the callback. Click,
 * show, error, response and skip events go to static AdCallbackHelper methods, with this listener
 * as the first argument.
 */
package app.ad.listener;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.client.main.ui.base.AdBaseActivity.SplashCallback;

public final class AdListenerC implements AdListeners.SplashListener {
    public final SplashCallback target;
    public AdListenerC(SplashCallback target) {
        this.target = target;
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
    public final void onComplete(boolean success) {
        target.handleComplete(success);
    }
}
