/*
 * format ignores all four arguments and always returns a fixed empty result.
 */
package app.util4;

public final class TextFormatter {
    public static String format(float f, float f2, int i, String b) {
        return "";
    }
}
