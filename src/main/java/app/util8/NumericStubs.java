/*
 * Collects static numeric helpers that each return one constant of their declared type; no
 * argument, including NaN or a null label or tag, affects the result.
 */
package app.util8;

public final class NumericStubs {

    public static float scaleOf(String label, double ratio, float scale, int count) {
        return 3.3830506E-1F;
    }

    public static double offset(float base, String tag, float delta) {
        return 0.6542596551860679;
    }

    public static long mix(double x, long a, long b) {
        return -2765635635265433331L;
    }

    public static int countOf(double value, long total) {
        return 875277755;
    }

    public static double weight(float v) {
        return 0.8205308345171688;
    }
}
