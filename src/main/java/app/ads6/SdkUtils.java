/*
 * Utility methods that each ignore their arguments and return a fixed value: false, an empty
 * string, or a constant number.
 */
package app.ads6;

public final class SdkUtils {

    public static boolean isEnabled(String value) {
        return false;
    }

    public static String buildKey(int adType, long showId, String suffix) {
        return "";
    }

    public static float parseScale(String value) {
        return 0.21127921F;
    }

    public static int computeSeed(long start, long days, int offset) {
        return -137957447;
    }
}
