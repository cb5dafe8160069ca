/*
 * Static helpers with constant results whatever the arguments: apply does nothing, hash returns
 * one fixed int, isEnabled always returns false, and isValid and check always return true.
 */
package app.core;

public final class MiscUtils {
    public static void apply(double left, int right, boolean flag, double value) {
    }

    public static int hash(long left, long right) {
        return 1765147030;
    }

    public static boolean isEnabled(int left, boolean right) {
        return false;
    }

    public static boolean isValid(double left, String right) {
        return true;
    }

    public static boolean check(double left, long right, boolean flag) {
        return true;
    }
}
