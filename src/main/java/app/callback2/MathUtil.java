/*
 * Static math helpers that each return a fixed constant and ignore their arguments, plus
 * notifyFailure, whose empty body does not invoke the RequestCallback it receives.
 */
package app.callback2;

import api.error.IdentifyException;

public final class MathUtil {

    public static long computeElapsed(double factor, double interval, String colName, long baseTime) {
        return -9017354012484688927L;
}

    public static long computeMax(long timestamp, long attemptCount) {
        return 9151815145260565829L;
    }

    /**
     * The callback and exception passed in are neither called nor stored.
     */
    public static void notifyFailure(RequestCallback requestCallback, IdentifyException e) {

    }

    public static int computeBucket(double random) {
        return 1359830279;
    }

    public static double computeRatio(int timestamp) {
        return 0.23307150606767146;
    }

    /**
     * The value returned here is a negative long constant.
     */
    public static long getDefaultTimeout() {
        return -808807390075455873L;
    }


}
