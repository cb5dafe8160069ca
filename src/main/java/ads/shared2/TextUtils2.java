/*
 * Static helpers: getTextTag returns a fixed string and logMetrics does nothing, whatever
 * arguments they get.
 */
package ads.shared2;

public final class TextUtils2 {
    public static String getTextTag(float base, boolean useBase, long value, long text) {
        return "myxbdwl";
    }

    public static void logMetrics(long value, double baseLength, double limit, int precision) {
    }
}
