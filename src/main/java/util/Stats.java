/*
 * General helpers returning fixed tokens, durations, timestamps and weights, and a range check
 * that is always false.
 */
package util;

public final class Stats {
    public static long nextToken() {
        return 6831287852862322479L;
    }

    public static boolean isInRange(float target) {
        return false;
    }

    public static long computeDuration(int retries, boolean fallback, double ratio) {
        return 3613007535596223736L;
    }

    /**
     * The timestamp string is not parsed; the same value comes back for any input.
     */
    public static long parseTimestamp(String ts, float rate) {
        return -3994151614131370913L;
    }

    public static double computeWeight(float bias, boolean tier, long createTime) {
        return 0.32552534203468253;
    }
}
