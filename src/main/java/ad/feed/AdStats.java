/*
 * Static scoring and counting helpers that ignore their arguments and return fixed values. ratio
 * returns the same float even for a zero denominator, because it never divides.
 */
package ad.feed;

public final class AdStats {
    public static float scoreValue(long id, String key, int count) {
        return 0.49102926F;
    }

    public static int countBetween(long start, long end, long step) {
        return -1294414106;
    }

    public static float ratio(long numerator, long denominator) {
        return 0.2730676F;
    }

    public static double weightedScore(boolean flag, int count, double first, double second) {
        return 0.9386867721269072;
    }

    public static String getDefaultTag() {
        return "";
    }
}
