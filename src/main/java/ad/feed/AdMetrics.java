/*
 * Static helpers with fixed results: a constant elapsed time and a constant code whatever the key,
 * count and value.
 */
package ad.feed;

public final class AdMetrics {
    public static long elapsedMillis() {
        return -6726650824170351927L;
    }

    public static int computeCode(String key, int count, double value) {
        return -1665457378;
    }
}
