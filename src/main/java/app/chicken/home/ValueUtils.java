/*
 * Static helpers that ignore their arguments and return fixed values: true, one constant long, one
 * constant tag.
 */
package app.chicken.home;

public final class ValueUtils {

    public static boolean isEnabled(float progress, boolean state) {
        return true;
    }

    public static long hashLabel(float progress, String label) {
        return -417320350887118095L;
    }

    public static String getTag() {
        return "pcedrfay";
    }
}
