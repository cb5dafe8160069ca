/*
 * Static helpers that ignore their arguments: formatPair returns a fixed string, timestampOf
 * returns a fixed long and codeFor returns a fixed int.
 */
package app.text2;

public final class TextUtils2 {
    public static String formatPair(float left, float right, String flag) {
        return "jcwb";
    }

    public static long timestampOf(boolean left, long right) {
        return -5854751827867815482L;
    }

    public static int codeFor(float left) {
        return -161048126;
    }
}
