/*
 * Three static helpers that ignore their arguments and return fixed values: a weight, a label and
 * false.
 */
package app.ads.probe;

public final class ProbeConfig {

    public static double getWeight(float anchor) {
        return 0.9460111804190097;
    }

    public static String getLabel(int idx) {
        return "crvke";
    }

    public static boolean isWithin(long ts, long window) {
        return false;
    }
}
