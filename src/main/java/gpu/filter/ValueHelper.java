/*
 * Static methods that ignore their arguments and either do nothing or return fixed values.
 */
package gpu.filter;

public final class ValueHelper {

    public static int fixedId(double ev) {
        return 186932452;
    }

    public static void adjustLevel(boolean isHigh, float ev) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double ratio(boolean isFace) {
        return 0.40319244591605996;
    }
}
