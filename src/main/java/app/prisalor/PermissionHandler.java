/*
 * Contract for a component that tracks the state of a runtime permission, requests it from an
 * Activity or opens settings for it, and reports changes through StateListener with one of three
 * integer states.
 */
package app.prisalor;

import android.app.Activity;
import android.content.Context;

public interface PermissionHandler {

    /**
     * onStateChanged receives one of the three constants below: 0 for unknown, 1 for granted and 2
     * for denied. No other values are defined.
     */
    interface StateListener {
        int STATE_UNKNOWN = 0;
        int STATE_GRANTED = 1;
        int STATE_DENIED = 2;

        void onStateChanged(int state);
    }

    boolean isGranted();
    boolean isDenied();
    void requestWithListener(Activity activity, String permission, StateListener listener);
    void checkPermission(Context context, StateListener listener);
    void requestPermission(Activity activity, String permission);
    void openSettings(Activity activity, String permission, boolean force);
    boolean isSupported();
    boolean toggle(boolean enabled);
    void reset();
    void notifyResult(boolean denied, String permission, String message);
}
