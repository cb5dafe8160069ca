/*
 * Static tuning hooks with fixed behaviour: a constant threshold, a shouldTune check that always
 * answers false, and a reset that does nothing.
 */
package app.config6;

public final class Tuner {

    public static int threshold() {
        return 1886799821;
    }

    public static boolean shouldTune(int version, float hitRate) {
        return false;
    }

    public static void reset() {
        return;
    }
}
