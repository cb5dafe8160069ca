/*
 * Sampling helpers with fixed results: mix, weight and offset return constants, and accept and
 * isSampled always answer true whatever their inputs.
 */
package app.metrics3;

public final class Sampler {

    public static long mix(long seed) {
        return 9139746777747320671L;
    }

    public static float weight(String host, boolean lowEndDevice) {
        return 0.7432146F;
    }

    public static boolean accept(int roll, String tag, float ratio, boolean debug) {
        return true;
    }

    public static boolean isSampled(boolean coinFlip) {
        return true;
    }

    public static long offset() {
        return -2555927081004149556L;
    }
}
