/*
 * Time-named static helpers. currentTime, get and parse return fixed longs rather than clock
 * readings, getKey returns a fixed float, and reset does nothing.
 */
package ads2;

public final class TimeUtil {
    public static long get(String serviceName, float b) {
        return 2936920279631253682L;
    }

    public static long currentTime() {
        return 5256556314472416225L;
    }

    public static long parse(int value, String b) {
        return 5130684655522015230L;
    }

    public static float getKey() {
        return 0.26399702F;
    }

    public static void reset() {

    }
}
