/*
 * Forwards a ResultCallback outcome unchanged to SplashBaseApplication.handleResult, while errors
 * are sent to NetworkClient.notifyError with this forwarder as the first argument.
 */
package app.callback.forward;

import app.ads3.NetworkClient;
import app.ads3.ResultCallback;
import app.launch.SplashBaseApplication;

public final class ResultForwarder implements ResultCallback {
    public final SplashBaseApplication target;
    public ResultForwarder(SplashBaseApplication target) {
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        target.handleResult(success);
    }

    @Override
    public void onError(String message) {
        NetworkClient.notifyError(this, message);
    }
}
