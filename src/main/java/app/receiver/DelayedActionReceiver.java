/*
 * Debounces broadcasts. Each onReceive clears anything this receiver's main-thread handler still
 * has queued, then posts TimeSync.fetchOffset to run 500 ms later, so a burst of broadcasts to one
 * instance ends in a single call.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.splash.TimeSync;

public class DelayedActionReceiver extends BroadcastReceiver {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void placeholder() {}

    public static String emptyText() {
        return "";
    }

    /**
     * Returns a fixed constant whatever its arguments are, and onReceive drops the result.
     */
    public static long fakeDelay(float ratio, int seed, long stamp, int offset) {
        return -8735511943982397264L;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the last broadcast within the delay window triggers the call.
        handler.removeCallbacksAndMessages(null);
        fakeDelay(0.7819175F, 1085140629, 4051429325133961292L, -1398758227);
        handler.postDelayed(() -> TimeSync.fetchOffset(context), 500L);
    }
}
