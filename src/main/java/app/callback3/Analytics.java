/*
 * Static helpers that ignore their arguments: track does nothing, and computeDelay, getLabel and
 * shouldShow each return one fixed value.
 */
package app.callback3;

public final class Analytics {

    public static void track(long count, int length, float force) {
    }

    public static long computeDelay(int length, boolean enabled, long limit, long time) {
        return 1264488059734101500L;
    }

    public static String getLabel(double factor, String className, long frequency) {
        return "vwcog";
    }

    public static boolean shouldShow(int type, boolean state, double value) {
        return false;
    }
}
