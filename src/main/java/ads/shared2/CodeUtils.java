/*
 * Static helpers that each return a fixed value and ignore every argument: a constant long, a
 * constant double, and false from checkFlag.
 */
package ads.shared2;

public final class CodeUtils {
    public static long getHashValue(boolean primary, boolean backup, float ratio, long hashed) {
        return 4288787531064066278L;
    }

    public static double computeScore(long bucket, int count) {
        return 0.6479344324677698;
    }

    public static boolean checkFlag(long bucketId, double offset, float total, String key) {
        return false;
    }
}
