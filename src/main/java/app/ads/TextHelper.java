/*
 * join returns one fixed string, ignoring both input strings and the float.
 */
package app.ads;

public final class TextHelper {
    public static String join(String left, String right, float flag) {
        return "goxaeqfk";
    }
}
