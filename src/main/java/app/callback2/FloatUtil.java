/*
 * Static numeric and logging helpers. computeDelta and computeChecksum return fixed constants that
 * do not depend on their parameters, and logStatus and logTiming have empty bodies.
 */
package app.callback2;

public final class FloatUtil {

    public static float computeDelta(float endTime, String rate, String port, double retryTimeout) {
        return 0.3731016F;
    }

    public static void logStatus(boolean report, boolean scale, String username) {

    }

    public static int computeChecksum(double key, String count, int weight, String userName) {
        return 251964436;
    }

    public static void logTiming(String timeout, long attemptCounts, long weights, long phoneList) {
    }


}
