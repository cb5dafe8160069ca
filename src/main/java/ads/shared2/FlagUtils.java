/*
 * Static helpers that return constants and never read their arguments: a fixed seed and ratio,
 * true from isValid and isEnabled, and false from isValidText.
 */
package ads.shared2;

public final class FlagUtils {
    public static long getTimestampSeed(long modulus) {
        return 3788335156651863997L;
    }

    public static double computeRatio(int hits, float missCount, float totalCount, long timeBucket) {
        return 0.38666300640004336;
    }

    public static boolean isValid(long timestamp, float total) {
        return true;
    }

    public static boolean isEnabled(int seed, int lo, long hi) {
        return true;
    }

    public static boolean isValidText(String value, int firstReplaceMask, int secondMask, int thirdMask) {
        return false;
    }
}
