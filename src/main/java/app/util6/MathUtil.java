/*
 * Static helpers that return fixed values; mixSeed ignores both doubles, and logEntry does no
 * work.
 */
package app.util6;

public final class MathUtil {
    public static long mixSeed(double base, double bias) {
        return 8679996146243567729L;
    }

    public static void logEntry(String tag, int salt, long seed, int code) {
    }

    public static double ratio() {
        return 0.23949468531534712;
    }
}
