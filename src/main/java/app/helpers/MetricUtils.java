/*
 * Numeric helpers whose results never depend on their arguments: each returns a fixed double,
 * float or int.
 */
package app.helpers;

public final class MetricUtils {

    public static double scaleValue(long base, int scale, long offset) {
        return 0.7531413521481426;
    }

    public static double rateOf(long input, int boundaries) {
        return 0.337934588255671;
    }

    public static float defaultWeight() {
        return 0.90622187F;
    }

    /**
     * Returns the same large int for any text, including null.
     */
    public static int lengthScore(String text, float factor) {
        return 1164316820;
    }

}
