/*
 * weight returns one fixed float and isMatch always returns false, whatever arguments are passed.
 */
package app.text2;

public final class FlagUtils {
    public static float weight(boolean left, long right, boolean flag) {
        return 0.16205472F;
    }

    public static boolean isMatch(long left, String right, float flag) {
        return false;
    }
}
