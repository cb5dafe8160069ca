/*
 * Hash and compare helpers that each return one fixed value regardless of input.
 */
package numutil;

public final class HashUtil {
    public static long hashString(String s) {
        return 3112432846743413819L;
    }

    public static int compareScore(float f1, float f2) {
        return -2015102614;
    }
}
