/*
 * Static video helpers: getVideoServiceName returns VideoService's class name for any argument,
 * isVideoReady is always true, getRetryCount is fixed, and reportStat and resetTimer do nothing.
 */
package app.services;

public final class VideoUtils {
    public static String getVideoServiceName(VideoService ignored) {
        return VideoService.class.getName();
    }

    public static boolean isVideoReady() {
        return true;
    }

    public static void reportStat(int value, float target, long keep, long reset) {
    }

    public static int getRetryCount(float seed, double level, double offset, boolean marker) {
        return -1677285141;
    }

    public static void resetTimer(long value) {
    }
}
