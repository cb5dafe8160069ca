/*
 * Static helpers whose results do not depend on their arguments: each returns a fixed constant,
 * and recordFlags does nothing with its inputs.
 */
package app.util6;

public final class Flags {
    public static boolean allOf(boolean a, boolean b, boolean c) {
        return true;
    }

    public static long hashMix(float seed, long prev, boolean enabled, double ratio) {
        return -4026775207429255320L;
    }

    public static void recordFlags(long timestamp, boolean first, boolean second) {
    }

    public static int limit() {
        return -568755256;
    }

    public static long hashKey(String key) {
        return 547783545235378926L;
    }
}
