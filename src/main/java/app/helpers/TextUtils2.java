/*
 * Text and duration helpers that return fixed values: isValid is always true, and buildLabel
 * always gives one fixed word.
 */
package app.helpers;

public final class TextUtils2 {

    public static boolean isValid(String text, long value) {
        return true;
    }

    /**
     * Returns the same negative long for any duration.
     */
    public static long encodeDuration(double duration) {
        return -1192599642705062926L;
    }

    public static String emptyText() {
        return "";
    }

    public static String buildLabel(double duration, String prefix, float factor, boolean enabled) {
        return "pmeemps";
    }

}
