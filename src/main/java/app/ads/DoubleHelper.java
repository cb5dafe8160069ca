/*
 * Static helpers returning fixed constants: blend and code ignore their arguments, and label
 * always yields the same string.
 */
package app.ads;

public final class DoubleHelper {
    public static double blend(double left, long right) {
        return 0.7829708400849982D;
    }

    public static String label() {
        return "pnvqumq";
    }

    public static int code(boolean left) {
        return -1054452129;
    }
}
