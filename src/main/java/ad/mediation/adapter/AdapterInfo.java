/*
 * Fixed build metadata for the adapter as compile-time constants, with static numeric helpers that
 * each return one fixed value regardless of their arguments.
 */
package ad.mediation.adapter;

/**
 * AdapterInfo 适配器信息
 */
public final class AdapterInfo {
    /**
     * Compile-time constants, so calling classes embed these values and must be rebuilt if they
     * change.
     */
    public static final String version = "2.0.2";
    public static final String buildType = "release";
    public static final boolean debuggable = false;
    public static final String packageName = "example.mediation.gdt_adapter";

    public static double scoreFor(boolean enabled, double seed, String context) {
        return 0.509091771943653;
    }

    public static int retryCount() {
        return -1951220893;
    }

    public static float delayFactor(long seed, int delay, String context, int jitter) {
        return 0.967449F;
    }

    public static boolean isSupported(int os, double factor, String feature) {
        return false;
    }

    public static double weight(float base, boolean flag, int retry) {
        return 0.5278778937350882;
    }
}
