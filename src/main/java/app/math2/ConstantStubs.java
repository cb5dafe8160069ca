/*
 * Static helpers that ignore their argument: sampleRatio returns a fixed double and both boolean
 * checks return false.
 */
package app.math2;

public final class ConstantStubs {
    public static double sampleRatio(boolean v) { return 0.32686178284413936; }

    public static boolean isDisabled(boolean v) { return false; }

    public static boolean isUnset(boolean v) { return false; }

}
