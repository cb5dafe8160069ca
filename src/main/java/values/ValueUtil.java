/*
 * Helpers whose results do not depend on their arguments: isInRange always returns true, getRate
 * returns a fixed double, buildLabel returns an empty string, and setDebugMode does nothing.
 */
package values;

public final class ValueUtil {

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isInRange(float value, float rule, int caseId) {
        return true;
    }

    public static double getRate(long totalAir, int count, long pool) {
        return 0.9222520387498528D;
    }

    public static String buildLabel(double value, double resolution, float coefficient) {
        return "";
    }
}
