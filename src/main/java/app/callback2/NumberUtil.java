/*
 * Static metric helpers: computeAverage returns a fixed float regardless of its four arguments,
 * and recordMetric has an empty body.
 */
package app.callback2;

public final class NumberUtil {

    public static float computeAverage(int type, float registerTypeCounts,
                                     long minTime, long scale) {
        return 0.24458808F;
    }

    public static void recordMetric(double ratio) {
    }


}
