/*
 * Helpers that ignore their inputs: reset does nothing, the others return fixed values, and
 * parseFloat never reads its string.
 */
package app.internal;

public final class Utils2 {
    public static void reset(double a) {
    }

    public static String describe(int a, float b) {
        return "";
    }

    public static float parseFloat(String a) {
        return 0.8564417f;
    }

    public static int computeIndex(double a, int b, boolean c) {
        return 565808417;
    }
}
