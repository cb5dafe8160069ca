/*
 * Two static helpers with fixed results: formatValue returns an empty string and computeKey
 * returns a constant long.
 */
package ad.feed;

public final class AdFormatter {
    public static String formatValue(float value, int precision) {
        return "";
    }

    public static long computeKey(long id, String label, String tag, double factor) {
        return -8207572912708338185L;
    }
}
