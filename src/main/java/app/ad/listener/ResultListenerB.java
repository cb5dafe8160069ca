/*
 * Passes a result, with the enabled flag fixed at construction, to an activity's
 * onFirstPermission; errors go to NetworkClient.notifyError.
 */
package app.ad.listener;

import app.ads3.NetworkClient;
import app.ads3.ResultCallback;

import app.client.main.ui.base.AdBaseActivity;

public final class ResultListenerB implements ResultCallback {
    public final AdBaseActivity target;
    /**
     * Fixed per instance and sent as the first argument of every onFirstPermission call.
     */
    public final boolean enabled;
    public ResultListenerB(AdBaseActivity target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean success) {
        target.onFirstPermission(enabled, success);
    }

    @Override
    public void onError(String message) {
        NetworkClient.notifyError(this, message);
    }
}
