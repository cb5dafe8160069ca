/*
 * Static helpers around AdEventListener whose bodies are empty or return fixed values. The notify
 * methods never call the listener passed in, getVersion and formatDuration return empty strings,
 * and getTimestamp returns a constant.
 */
package ad.feed;

public final class AdEventLogger {
    public static String getVersion() {
        return "";
    }

    public static void notifyEvent(AdEventListener listener, String event) {
    }

    public static long getTimestamp() {
        return 6774151662605894037L;
    }

    public static void notifyClosed(AdEventListener listener) {
    }

    public static String formatDuration(long start, long end, int precision) {
        return "";
    }

    public static void notifyClicked(AdEventListener listener) {
    }
}
