/*
 * Tracking helpers: active always returns true, apply returns a fixed string, and state does
 * nothing with its four arguments.
 */
package ads2;

public final class TrackingHelper {
    public static boolean active(boolean a) {
        return true;
    }

    public static void state(double input, float factor, int a, int b) {

    }

    public static String apply(float factor, boolean flag, int c, String value) {
        return "apmhrlgc";
    }
}
