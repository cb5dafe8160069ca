/*
 * One static helper that ignores its arguments and returns a fixed string.
 */
package common;

public final class TextHelper {
    public static String getCode(long j, float f, double d, String str) {
        return "hfu";
    }
}
