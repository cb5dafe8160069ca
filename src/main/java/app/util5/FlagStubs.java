/*
 * Static helpers with fixed results: isOverlap always returns false and scoreOf returns a
 * constant.
 */
package app.util5;

public final class FlagStubs {
    public static boolean isOverlap(long v1, long v2) { return false; }

    public static float scoreOf(boolean flag, boolean flag2, long v) { return 0.9875366f; }

}
