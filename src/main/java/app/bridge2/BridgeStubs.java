/*
 * Static helpers that do nothing or return a constant, ignoring every argument.
 */
package app.bridge2;

public final class BridgeStubs {

    public static void noopFlag(boolean enabled, long marker) {
    }

    public static float fixedRatio(float seed, long marker) {
        return 0.26602626F;
    }

    public static void noopValue(double value) {
    }
}
