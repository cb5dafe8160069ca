/*
 * Writes at debug level under the given tag and logs a null message as empty text.
 */
package app.device;

import android.util.Log;

/** Debug log lines of the ad adapters. */
public final class Logger {
    private Logger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }
}
