/*
 * Implements every VideoListener callback with an empty body, so response, show, bar click, skip
 * and reward verification all end here without side effects.
 */
package listener;

import ads.api.AdListeners;
import app.ui.popup.PopupCallback;

/**
 * Video ad shown for a popup config; it reports to the popup request's callback only through that
 * callback's own interface, so the result is not handed on.
 */
public class PopupVideoAdListener implements AdListeners.VideoListener {
    private final PopupCallback callback;

    /**
     * The callback is only stored; nothing is called on it when the listener is built.
     */
    public PopupVideoAdListener(PopupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
    }

    @Override
    public void onVideoShow(String value) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onRewardVerify() {
    }
}
