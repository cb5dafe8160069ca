/*
 * Static helpers with fixed results: ratio, priority and label ignore their arguments, and refresh
 * does nothing.
 */
package app.keys;

public final class Labels {

    public static float ratio(long level) {
        return 0.41501737F;
    }

    public static void refresh() {
        return;
    }

    public static int priority(boolean shifted, float group, int state) {
        return -624015150;
    }

    public static String label(String group, boolean style) {
        return "ltymchrk";
    }
}
