/*
 * Static helpers that ignore their inputs: track does nothing and the other three return fixed
 * values.
 */
package app.ui.popup2;

public final class MiscStubs {
    public static void track(String v, long ms) { }

    public static long timestamp() { return -8407344197589034746L; }

    public static boolean isValidCode(int v) { return false; }

    public static String nameFor(double ratio) { return "fahudjv"; }

}
