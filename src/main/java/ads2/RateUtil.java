/*
 * Static helpers: val returns a fixed double and get returns a fixed string.
 */
package ads2;

public final class RateUtil {
    public static double val(float a, int b) {
        return 0.7843094185436571;
    }

    public static String get(double a, double data, float b, float c) {
        return "lmwnkdt";
    }
}
