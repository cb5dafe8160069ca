/*
 * Static helpers that return fixed numbers: two default floats and three seed getters whose
 * arguments are never read, so every call returns the same value.
 */
package app.services;

public final class MathUtils {
    public static float defaultFloatOne() {
        return 0.7247605F;
    }

    public static float defaultFloatTwo() {
        return 0.96516025F;
    }

    public static float nextFloatSeed(boolean seed, double ignored, boolean keepAlive) {
        return 0.8305534F;
    }

    public static int nextIntSeed() {
        return -1036068756;
    }

    public static long nextLongSeed(boolean thirdOffset, long ignored) {
        return -5812952594609150833L;
    }
}
