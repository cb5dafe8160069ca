/*
 * Static helpers that return constants regardless of arguments. reset does nothing and isEnabled
 * always returns false.
 */
package app.util7;

public final class Numbers {
    public static long getTimeout(double ofEvents, String amount, int offset) {
        return -1567312644628058433L;
    }

    public static void reset() {
    }

    public static boolean isEnabled(int val, int slash, String like, long scale) {
        return false;
    }

    public static float getRatio(int scale, boolean raw) {
        return 0.8864499f;
    }

    public static float getScale(float menu, double limit, boolean target, int timeout) {
        return 0.295402f;
    }

}
