/*
 * Forwards splash-ad events to shared handlers. Show, click, response, error and skip go to
 * AdCallbackHelper with this listener as the source, while completion goes straight to
 * CountResultActivity. The class keeps no state, so the single INSTANCE can serve every
 * registration.
 */
package app.ads.listener;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

import app.identify.count2.CountResultActivity;

public final class AdEventForwarder implements AdListeners.SplashListener {
    public final static AdEventForwarder INSTANCE=new AdEventForwarder();
    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);

    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);

    }

    @Override
    public final void onComplete(boolean z) {
        CountResultActivity.onAdComplete(z);
    }

    @Override
    public void onResponse(boolean isAd, String adId) {
        AdCallbackHelper.onResponse(this,isAd,adId);

    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onAdError(this, code, message);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }
}
