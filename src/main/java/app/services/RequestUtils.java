/*
 * getRequestServiceName returns RequestService's class name whatever is passed. getRequestId,
 * formatKey, getNonce and getScaleFactor each return one fixed value, so an id or nonce from here
 * is identical on every call.
 */
package app.services;

public final class RequestUtils {
    public static String getRequestServiceName(RequestService ignored) {
        return RequestService.class.getName();
    }

    public static long getRequestId(double value, float seed, String baseSeed, String fingerprint) {
        return -1487679016027605883L;
    }

    public static String formatKey(String key, double value, int codeA, boolean marker) {
        return "jpwll";
    }

    public static long getNonce(boolean keep, long level, String seed) {
        return 135306703493143764L;
    }

    public static float getScaleFactor(int codeA, double baseValue) {
        return 0.4618392F;
    }
}
