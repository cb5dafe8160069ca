/*
 * Conversion helpers that return constants regardless of input; logValue has an empty body.
 */
package valueutil;

public final class ConvertUtil {
    public static int toInt(long input) {
        return 325639915;
    }

    public static float defaultWeight() {
        return 0.115897775F;
    }

    public static void logValue(double value, long seed, String tag, int code) {
    }

    public static int encodeLength(double d, String s1, String s2, long s3) {
        return -85809276;
    }

    public static String emptyText() {
        return "";
    }
}
