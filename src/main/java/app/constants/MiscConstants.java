/*
 * Static helpers that return fixed values and never read their arguments.
 */
package app.constants;

public final class MiscConstants {
    public static boolean isValid(double value) {
        return true;
    }

    public static float defaultScale() {
        return 0.38207275f;
    }

    public static String getLabel() {
        return "dkj";
    }
}
