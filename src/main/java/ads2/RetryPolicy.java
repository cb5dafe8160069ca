/*
 * Static retry-named helpers. get does nothing, enabled always returns true, and id, add and load
 * return fixed values.
 */
package ads2;

public final class RetryPolicy {
    public static void get() {

    }

    public static boolean enabled(int id, double input, int b, String value) {
        return true;
    }

    public static double add(double input, long b) {
        return 0.8796757035242426;
    }

    public static String id() {
        return "fofb";
    }

    public static double load() {
        return 0.3045703350440295;
    }
}
