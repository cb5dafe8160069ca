/*
 * Stateless static helpers whose results never depend on their arguments: a fixed token, a flag
 * check that always passes and an empty description.
 */
package app.config6;

public final class Flags {

    public static long token(int version, double hitRate) {
        return 5376761753141930606L;
    }

    public static boolean isFlagged(long bits) {
        return true;
    }

    public static String describe(boolean locked, boolean cancelled, int reason) {
        return "";
    }
}
