/*
 * Static helpers with no effect: one has an empty body, the other always returns false.
 */
package app.overlay;

public final class FlagUtils {
    public static void noopTick(double mix, boolean advance) {
    }

    public static boolean checkFlag(boolean probe, int mode) {
        return false;
    }
}
