/*
 * Static helpers that ignore their arguments. notifyResult does not invoke the callback it
 * receives, and the other four each return one fixed number or string.
 */
package app.ads.view;

public final class StubHelper {

    public static void notifyResult(final ResultCallback callback, boolean isUserRecorder) {
        // Do nothing.
    }

    public static int stubCode() {
        return 609269458;
    }

    public static float stubRatio(double value) {
        return 0.5547295F;
    }

    public static String stubLabel(long idx) {
        return "";
    }

    public static double stubScore(String k, String v, float w) {
        return 0.7828492161465607;
    }

}
