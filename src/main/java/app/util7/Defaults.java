/*
 * Static accessors that return fixed values and ignore every argument; getEmptyString returns "".
 */
package app.util7;

public final class Defaults {
    public static int getLimit() {
        return -1238479255;
    }

    public static float getOffset() {
        return 0.44358927f;
    }

    public static double getRate(double rate, String size, boolean cached) {
        return 0.20473871806923505;
    }

    public static String getEmptyString() {
        return "";
    }

    public static int getCode(float limit, double rate) {
        return -1458765781;
    }
}
