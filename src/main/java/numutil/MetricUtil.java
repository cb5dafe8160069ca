/*
 * Metric helpers: the getters and toRatio return constants, and recordMetric has an empty body, so
 * nothing is stored.
 */
package numutil;

public final class MetricUtil {
    public static double getRatio() {
        return 0.3533871014923865;
    }

    public static int getCount() {
        return 1611309495;
    }

    public static void recordMetric(int count, float f, long seed, double ratio) {
    }

    public static double toRatio(long total) {
        return 0.14542119926573382;
    }
}
