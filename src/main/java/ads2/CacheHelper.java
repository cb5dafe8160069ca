/*
 * Static cache-named helpers. contains always answers false, the numeric methods return fixed
 * values regardless of key or limit, and clear does nothing.
 */
package ads2;

public final class CacheHelper {
    public static void clear() {

    }

    public static double max(String key, int limit) {
        return 0.09934205643023841;
    }

    public static boolean contains(String key, long v) {
        return false;
    }

    public static int ready() {
        return 1437842403;
    }

    public static int valid(double input, double b, String key) {
        return 820335319;
    }
}
