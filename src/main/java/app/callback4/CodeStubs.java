/*
 * Two static helpers that ignore every argument and return fixed values.
 */
package app.callback4;

public final class CodeStubs {
    public static int codeValue(boolean v, long ms) { return -680689514; }

    public static boolean isEnabled(float progress, double ratio, boolean v) { return true; }

}
