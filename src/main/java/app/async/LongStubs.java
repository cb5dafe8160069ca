/*
 * Offers static methods that ignore any arguments and return fixed constants, whatever name, ratio
 * or scale is passed.
 */
package app.async;

public final class LongStubs {

    public static int nextCount() {
        return 1381271182;
    }

    public static float scaleValue(long value, float scale, int count) {
        return 3.8146496E-1F;
    }

    public static long hashKey(java.lang.String name, double ratio, float scale) {
        return 6006872147329385348L;
    }
}
