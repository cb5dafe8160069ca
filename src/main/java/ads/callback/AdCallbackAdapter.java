/*
 * Bridges splash-ad events to a sign-in screen. Completion goes straight to the held activity's
 * onAdComplete. Clicks, shows, errors, responses and skips go to static methods of
 * AdCallbackHelper, with this adapter as the first argument.
 */
package ads.callback;

import app.signin.ui.SignInActivity;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

public final class AdCallbackAdapter implements AdListeners.SplashListener {
    public final SignInActivity target;

    public AdCallbackAdapter(SignInActivity target) {
        this.target = target;
    }

    @Override
    public final void onComplete(boolean z) {
        // The flag passes through unchanged. Among these callbacks, only completion calls the
        // activity directly.
        this.target.onAdComplete(z);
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
    public void onError(int code, String msg) {
        AdCallbackHelper.onAdError(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String targetUrl) {
        AdCallbackHelper.onResponse(this, success, targetUrl);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }
}
