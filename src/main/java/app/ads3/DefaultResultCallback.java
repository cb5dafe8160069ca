/*
 * Shared ResultCallback instance that passes each boolean result to QfqSdkManager.applyAdSwitch
 * and hands each error to NetworkClient.notifyError, whose body is empty.
 */
package app.ads3;

import app.account.QfqSdkManager;

public final class DefaultResultCallback implements ResultCallback {

    public static final DefaultResultCallback INSTANCE = new DefaultResultCallback();

    @Override
    public final void onResult(boolean result) {
        QfqSdkManager.applyAdSwitch(result);
    }

    @Override
    public void onError(String error) {
        NetworkClient.notifyError(this, error);
    }
}
