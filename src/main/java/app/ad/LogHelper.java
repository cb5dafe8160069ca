/*
 * Logging helpers with empty bodies; formatTime returns an empty string for any input.
 */
package app.ad;

public final class LogHelper {

    public static void logValue(float value) {
    }

    public static void logEvent(float value, String tag) {
    }

    public static String formatTime(long value) {
        return "";
    }
}
