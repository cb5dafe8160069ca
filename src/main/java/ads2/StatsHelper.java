/*
 * Static stats helpers: value and get return fixed numbers, and reset does nothing.
 */
package ads2;

public final class StatsHelper {
    public static long value(long data, boolean flag, String b, String c) {
        return 2466972248992755794L;
    }

    public static double get() {
        return 0.9766883823456719;
    }

    public static void reset() {

    }
}
