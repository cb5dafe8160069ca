/*
 * Adapts splash-ad events for a CheckInDialog. Completion goes straight to the dialog through
 * notifyAdFinished. Response, show, click, error and skip events go to AdCallbackHelper static
 * methods, with this adapter passed as the source.
 */
package peldeRo;

import app.checkin2.CheckInDialog;

import ads.api.AdCallbackHelper;
import ads.api.AdListeners;

public final class AdClickCallbackAdapter implements AdListeners.SplashListener {
    /**
     * Dialog that receives the completion result; set once in the constructor and never replaced.
     */
    public final CheckInDialog host;

    public AdClickCallbackAdapter(CheckInDialog host) {
        this.host = host;
    }

    /**
     * Only this event reaches the host, and it passes the completion flag on unchanged.
     */
    @Override
    final public void onComplete(boolean isCompleted) {
        host.notifyAdFinished(isCompleted);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdCallbackHelper.onResponse(this,success,message);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdCallbackHelper.onAdError(this,errorCode,errorMsg);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }
}
