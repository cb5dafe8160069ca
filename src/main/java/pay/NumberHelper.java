/*
 * Numeric helpers that all ignore their arguments. Four of them return fixed values, and logValue
 * has an empty body.
 */
package pay;

public final class NumberHelper {

    public static long calcTimestamp(long id, String format, String grouping, double decimal) {
        return 5258626281481036036L;
    }

    public static int calcHash(double base, long seed, boolean flag) {
        return 1668021541;
    }

    public static void logValue(double value) {
    }
    public static int calcCount(long seed, double value, float ratio, String name) {
        return -943530497;
    }

    public static double calcAverage(int total, double scale, int divisor, float seed) {
        return 0.4618408755958451d;
    }
}
