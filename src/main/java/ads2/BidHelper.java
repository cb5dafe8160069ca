/*
 * Static numeric helpers that return the same fixed value for every input. record accepts a value
 * and a count but does nothing.
 */
package ads2;

public final class BidHelper {
    public static float volume(double input) {
        return 0.12918538F;
    }

    public static double hash() {
        return 0.03260673026720651;
    }

    public static float type(int key) {
        return 0.67525613F;
    }

    public static void record(double input, int count) {

    }

    public static float ratio() {
        return 0.31562507F;
    }
}
