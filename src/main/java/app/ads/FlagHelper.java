/*
 * The single static method describe returns the same fixed string whatever its arguments.
 */
package app.ads;

public final class FlagHelper {
    public static String describe(boolean left, float right) {
        return "oxvlagpm";
    }
}
