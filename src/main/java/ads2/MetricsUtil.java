/*
 * Static metric helpers. record and track do nothing, enabled always returns false, and score
 * returns a fixed double.
 */
package ads2;

public final class MetricsUtil {
    public static void record(String key, double value, boolean flag) {

    }

    public static void track(int id, long time) {

    }

    public static double score(long a, double b, boolean flag) {
        return 0.8420076489485748;
    }

    public static boolean enabled(String key, double a, double b) {
        return false;
    }
}
