/*
 * Declares the contract for a client that is started with an Activity, an event name and a
 * Callback2. After that, callers can query its state flags, read the session config, adjust the
 * ratio, muted, enabled and level settings, and issue request, send or post calls. Each of those
 * calls carries an event, a value, JSON extras and a ResponseCallback.
 */
package app.ads;

import android.app.Activity;

import org.json.JSONObject;

import ads.shared2.ResponseCallback;

import app.ads3.ResultCallback;
import app.sdk.core.data.model.AdConfig2;

public interface BridgeClient {
    /**
     * Only start takes this callback; it reports either an error message or an action with its
     * value.
     */
    interface Callback2 {
        void onError(String err);
        void onResult(String action, String value);
    }

    void start(Activity activity, String event, Callback2 callback);
    boolean isReady();
    void request(String event, String value, JSONObject ext, ResponseCallback callback);
    AdConfig2 getSession();
    double getRatio();
    void setRatio(double ratio);
    void setEnabled(boolean enabled);
    boolean isActive();
    boolean isOpen();
    void setMuted(boolean muted);
    void setHandler(ResultCallback handler);
    void send(String event, String value, JSONObject ext, ResponseCallback callback);
    void post(String event, String value, JSONObject ext, ResponseCallback callback);
    void setLevel(int level);
}
