/*
 * Static helpers that ignore their inputs: computeDelay and computeWeight return constants,
 * isSameKey returns false for every pair, and applyScale does nothing.
 */
package ad.feed;

public final class AdUtils {
    public static double computeDelay(boolean flag, long time, float factor, int count) {
        return 0.8071373527706673;
    }

    public static void applyScale(float scale) {
    }

    public static boolean isSameKey(String first, String second, double tolerance) {
        return false;
    }

    public static double computeWeight(boolean flag, double value) {
        return 0.9294413182315754;
    }
}
