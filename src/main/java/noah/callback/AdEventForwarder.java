/*
 * A single shared splash listener that forwards each adapter callback to the static
 * AdCallbackHelper, passing itself as the source. onComplete is the exception: it goes to
 * IdentifyResultActivity.onStatusChanged instead.
 */
package noah.callback;

import app.identify.camera.IdentifyResultActivity;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

/**
 * Adapter广告回调转sdk统一回调
 */
public final class AdEventForwarder implements AdListeners.SplashListener {

    /**
     * One shared instance, so every forwarded event carries this same object as its source.
     */
    public final static AdEventForwarder INSTANCE = new AdEventForwarder();

    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdCallbackHelper.onAdError(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String msg) {
        AdCallbackHelper.onResponse(this, success, msg);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }

    @Override
    public final void onComplete(boolean completed) {
        IdentifyResultActivity.onStatusChanged(completed);
    }
}
