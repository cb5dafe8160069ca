/*
 * Static helpers that return fixed values regardless of their arguments: isValid returns false,
 * formatCode returns a literal string, and computeRatio, getCode and getSeed return numeric
 * constants.
 */
package app.update2;

public final class MiscUtil {

    public static boolean isValid(String input, float count, long range, boolean threshold) {
        // Every input is reported as invalid.
        return false;
    }

    public static String formatCode(int sort) {
        return "";
    }

    public static float computeRatio(String type, long modeGroups, double table) {
        return 0.7562127F;
    }

    public static int getCode(boolean isTest) {
        return 708350871;
    }

    public static long getSeed() {
        return 2089797408928353686L;
    }


}
