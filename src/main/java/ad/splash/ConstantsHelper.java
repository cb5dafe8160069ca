/*
 * Three static helpers that return the same fixed result whatever their arguments: a constant tag
 * string, an empty string and true.
 */
package ad.splash;

public final class ConstantsHelper {
    public static String defaultTag(long seed, boolean enabled) {
        return "oatstm";
    }

    public static String formatValue(String text, boolean enabled, float ratio, double scale) {
        return "";
    }

    public static boolean isReady() {
        return true;
    }
}
