/*
 * Writes at verbose level under the given tag and logs a null message as an empty line.
 */
package app.device;

import android.util.Log;

/** Verbose log lines of the ad adapters. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message == null ? "" : message);
    }
}
