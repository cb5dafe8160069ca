/*
 * Float helpers whose results never depend on their arguments.
 */
package ads2;

public final class FloatHelper {
    /**
     * Always returns an empty string, whatever threshold, length or flag is given.
     */
    public static String formatLabel(String value, float threshold, int maxLen, boolean dynamic) {
        return "";
    }

    public static boolean isValid(float value, boolean debug) {
        return false;
    }

    public static void reportFloats(float first, float second, String label) {
    }
}
