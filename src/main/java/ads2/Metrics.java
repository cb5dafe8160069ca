/*
 * Metric helpers whose timestamp, flag and score are constants that ignore every argument, so
 * callers always see the same values.
 */
package ads2;

public final class Metrics {
    public static long computeTimestamp(long value, int weight, float capacity) {
        return -3541450003577002159L;
    }

    public static boolean isEnabled(boolean debug) {
        return false;
    }

    public static float scoreValue(int weight, boolean boost, long slop, boolean invert) {
        return 0.99702066F;
    }
}
