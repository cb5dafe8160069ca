/*
 * Static methods that return fixed constants. formatLabel ignores its three arguments, and
 * defaultTimeout, maxRetries and ttlSeconds take no arguments.
 */
package app.response;

public final class ParserHelper {
    public static String formatLabel(int left, double right, double flag) {
        return "gjbgvm";
    }

    public static long defaultTimeout() {
        return 7947119863635166722L;
    }

    public static int maxRetries() {
        return -593988485;
    }

    public static long ttlSeconds() {
        return -4258963352337097872L;
    }
}
