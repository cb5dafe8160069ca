/*
 * Static helpers that return fixed strings whatever their arguments. init takes four values and
 * does nothing.
 */
package ads2;

public final class AdFormatUtil {
    public static void init(int a, double b, double c, int d) {

    }

    public static String getCount(float a, int b, float c) {
        return "iutkg";
    }

    public static String format(boolean state, String value) {
        return "xhkbnsai";
    }
}
