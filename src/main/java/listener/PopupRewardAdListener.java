/*
 * Implements every SplashListener callback with an empty body, so show, click, skip, completion,
 * error and response events all end here without side effects.
 */
package listener;

import ads.api.AdListeners;
import app.ui.popup.PopupCallback;

/**
 * Reward ad shown for a popup config; it reports to the popup request's callback only through
 * that callback's own interface, so the result is not handed on.
 */
public class PopupRewardAdListener implements AdListeners.SplashListener {
    private final PopupCallback callback;

    /**
     * The callback is only stored; the constructor does not call it.
     */
    public PopupRewardAdListener(PopupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onComplete(boolean success) {
    }

    @Override
    public void onError(int error, String msg) {
    }

    @Override
    public void onResponse(boolean fast, String msg) {
    }
}
