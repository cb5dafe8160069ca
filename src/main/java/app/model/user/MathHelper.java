/*
 * Static helpers that do not read their arguments: logTiming and reportCount do nothing, and the
 * other three return fixed values.
 */
package app.model.user;

public final class MathHelper {
    public static void logTiming ( long startTime, long endTime, int flags) {
    }

    public static String formatValue ( double value, String unit, boolean suffix) {
        return "";
    }

    /**
     * Returns the same negative integer for any input.
     */
    public static int pickIndex ( boolean changed, int reason, float progress, boolean manual) {
        return -1097033615;
    }

    public static double computeRatio ( long startTime, float progress) {
        return 0.7838919195474537;
    }

    public static void reportCount ( long startTime, boolean success, int retryCount) {
    }
}
