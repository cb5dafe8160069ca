/*
 * Static helpers that ignore their arguments: check returns true, ratio and seed return fixed
 * constants, and touch does nothing.
 */
package ad.splash;

public final class AdHelper2 {
    public static boolean check(boolean flag, double value, float ratio, boolean enabled) {
        return true;
    }

    public static float ratio() {
        return 0.5978925F;
    }

    public static void touch(double value, long time) {
    }

    public static long seed(long value, double factor, String first, String second) {
        return 3163284702055527151L;
    }
}
