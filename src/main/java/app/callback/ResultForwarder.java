/*
 * Adapts the ads ResultCallback to a splash screen: each success flag goes straight to
 * BaseSplashActivity.onLoadFinished, and each error message is passed, together with this
 * forwarder, to NetworkClient.notifyError.
 */
package app.callback;

import app.ads3.NetworkClient;
import app.ads3.ResultCallback;
import app.splash2.BaseSplashActivity;

public final class ResultForwarder implements ResultCallback {

    public final BaseSplashActivity listener;

    public ResultForwarder(BaseSplashActivity splash) {
        listener = splash;
    }

    @Override
    public final void onResult(boolean success) {
        listener.onLoadFinished(success);
    }

    @Override
    public void onError(String message) {
        NetworkClient.notifyError(this, message);
    }
}
