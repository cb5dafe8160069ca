/*
 * Static logging helpers whose bodies do nothing; formatLog returns a fixed value for any input.
 */
package app.ui.popup;

public final class PopupLogger {

    public static void logMessage(String message) {
    }

    public static String formatLog(double value, String unit, double threshold) {
        return "";
    }

    public static void recordStats(long previousTime, long currentTime, boolean forceLog, int mode) {
    }
}
