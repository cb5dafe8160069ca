/*
 * Adapts a splash-ad listener to an AdBaseActivity. Completion calls the activity's
 * onPermissionResult, and every other event is handed to AdCallbackHelper with this listener as
 * the first argument.
 */
package app.ad.listener;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.client.main.ui.base.AdBaseActivity;

public final class AdListenerE implements AdListeners.SplashListener {
    public final AdBaseActivity target;
    public AdListenerE(AdBaseActivity target) {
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
        target.onPermissionResult(success);
    }
}
