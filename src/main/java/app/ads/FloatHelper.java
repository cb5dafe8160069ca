/*
 * Static helpers where ratio, tag and angle return fixed constants regardless of their arguments,
 * and reset has an empty body, so calling it changes nothing.
 */
package app.ads;

public final class FloatHelper {
    public static float ratio(boolean left, double right, long flag) {
        return 0.06413174F;
    }

    public static String tag(long left, double right) {
        return "ykmjjjotam";
    }

    public static double angle(int left) {
        return 0.5244243967739876D;
    }

    public static void reset(boolean left, int right, double value) {
    }
}
