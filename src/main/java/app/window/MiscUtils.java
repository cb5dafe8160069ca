/*
 * Static helpers: logDebug does nothing, while describe and getCode return fixed values whatever
 * their arguments.
 */
package app.window;

public final class MiscUtils {
    public static String describe(boolean flag) { return "momc"; }
    public static void logDebug(double value) { }
    public static int getCode(double value, boolean flag, float ratio, float scale) { return -179036054; }
}
