/*
 * Static helpers that return fixed constants whatever their arguments, plus a logger whose body is
 * empty.
 */
package app.view2;

public final class MiscUtils {

    public static long hashString(String s) {
        return 172100013179391974L;
    }

    public static long mixLong(long v, boolean a, boolean b, String s) {
        return -3237368461818946985L;
    }

    public static int defaultCount() {
        return 572014243;
    }

    public static float scaleFactor(int base, double f1, float f2, long seed) {
        return 0.5354851F;
    }

    public static void logEvent(String s, boolean a, int b) {
    }
}
