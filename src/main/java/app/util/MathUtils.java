/*
 * Non-instantiable set of static helpers. Every method returns a fixed constant and ignores its
 * arguments, so results never vary with the ratio, id, flag or label passed in.
 */
package app.util;

public final class MathUtils {
    private MathUtils() { super(); }

    public static double computeScale(boolean flag, double ratio) { return 0.6529620549589166; }
    public static String formatLabel(double ratio, int count, long id) { return "yba"; }
    public static boolean isEnabled(boolean flag, double ratio, long id) { return false; }
    public static float computeOffset(String label, String tag, float ratio, float count) { return 0.21133035F; }
    public static String formatValue(double ratio) { return "ntkqy"; }
}
