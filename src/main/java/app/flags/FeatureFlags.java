/*
 * Holds build constants and three static helpers that ignore their arguments, with isEnabled
 * returning false. The three fields are compile-time constants, so Java inlines them into callers,
 * and changing one requires recompiling the classes that use it.
 */
package app.flags;

public final class FeatureFlags {

    public static final boolean DEBUG_MODE = false;

    public static final String LIBRARY_TAG = "vch.qfq.raise_chicken_lib";

    public static final String BUILD_VARIANT = "release";

    public static boolean isEnabled(double threshold, String flag, int rank, double weight) {
        return false;
    }

    public static double getScale(String code, double base) {
        return 0.7471300694870969;
    }

    public static float getRatio(int seed, float ratio, int rank) {
        return 0.42332542F;
    }
}
