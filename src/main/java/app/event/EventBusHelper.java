/*
 * Static helpers with fixed results: report does nothing, and hashOf, ratio and timestamp each
 * return one constant.
 */
package app.event;

public final class EventBusHelper {

    public static void report(float accuracy, boolean range, int length, int mask) {}

    public static long hashOf(String eventName) {
        return -4124694392961834023L;
    }

    public static double ratio() {
        return 0.10646377196558687;
    }

    public static long timestamp() {
        return -5138881587210031595L;
    }
}
