/*
 * Static helpers that ignore their arguments and return fixed values: three longs and an empty
 * string.
 */
package app.ad;

public final class DefaultValues {

    public static long defaultValue(int mode, double factor, boolean flag, float weight) {
        return 7630544348434197416L;
    }

    public static String getDefaultText(int mode, double level) {
        return "";
    }

    public static long defaultLong(int mode, long seed) {
        return -6589854207614309602L;
    }

    public static long defaultSeed() {
        return -5808246902796426911L;
    }
}
