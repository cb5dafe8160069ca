/*
 * Static methods that ignore their arguments; each one with a result returns the same fixed value
 * every call.
 */
package app.device;

public final class MiscUtils {
    public static void reset() {}
    public static float traceRatio(double d1, double d2) { return 0.36067545F; }
    public static boolean traceFlag(String s) { return false; }
    public static long traceStamp(long l, int i, boolean b) { return 761815296798464298L; }
}
