/*
 * Numeric helpers that ignore their arguments: getLimit returns a fixed int, formatValue returns
 * an empty string, and markTime does nothing.
 */
package app.ads.api;

public final class NumberUtil {

    public static int getLimit(int max, float ratio, int shift) {
        return -1948001984;
    }

    public static String formatValue(double rawValue, double unitHint, double scale, int precision) {
        return "";
    }

    public static void markTime(long timestamp) {
    }
}
