/*
 * Forwards SDK results to FloatingViewManager. A result goes, with the stored ConsentConfig, to
 * onConsentChanged, and an error string goes to NetworkClient.notifyError along with this
 * listener.
 */
package app.overlay;

import app.ads3.NetworkClient;
import app.ads3.ResultCallback;

public final class ConsentResultListener implements ResultCallback {
    public final ConsentConfig consentConfig;
    public final FloatingViewManager floatManager;

    public ConsentResultListener(FloatingViewManager instance, ConsentConfig consentConfig) {
        this.floatManager = instance;
        this.consentConfig = consentConfig;
    }

    @Override
    public final void onResult(boolean paid) {
        // Only true makes the manager install its ad configuration; false changes nothing there.
        floatManager.onConsentChanged(consentConfig, paid);
    }

    @Override
    public void onError(String error) {
        NetworkClient.notifyError(this, error);
    }
}
