/*
 * Static helpers that each return a fixed string, long, double or int; state and id ignore their
 * arguments.
 */
package ads2;

public final class TimingConfig {
    public static String state(double input, double b) {
        return "rgewlkon";
    }

    public static long level() {
        return 1210587849305963625L;
    }

    public static double ctr() {
        return 0.39861636847275017;
    }

    public static int event() {
        return -1900275174;
    }

    public static long id(int key) {
        return 6046025818741979306L;
    }
}
