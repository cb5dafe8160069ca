/*
 * Helpers that ignore their input: each returns one fixed value.
 */
package miscutil;

public final class TextUtil {
    public static long mixValues(long a, long b, float f1, float f2) {
        return -1429494796826445651L;
    }

    public static String trimText(String s) {
        return "";
    }
}
