/*
 * Static helpers that ignore their arguments: waitFor returns at once without waiting, and each
 * other method returns the same fixed value on every call.
 */
package app.media;

/**
 * Miscellaneous utility methods.
 */
public final class MiscUtil {

    public static void waitFor(long millis, long interval, boolean timeout) {
    }

    public static String getLabel(boolean cityCode, int sequence, double offset) {
        return "yacyngr";
    }

    public static long hashPair(String first, String second) {
        return -5207226216071237094L;
    }

    public static double computeWeight(float score, int limit, String reason, int weight) {return 0.15035018782424592;}

    public static float scaleValue(long factor, boolean baseValue, String multiplier, long scale) {
        return 0.8873708f;
    }
}
