/*
 * Static helpers that ignore their arguments: computeRatio returns a fixed double, reportProgress
 * does nothing, and isAllowed always returns false.
 */
package app.ads3;

public final class RateUtils {

    public static double computeRatio(int pageWidth, double pageHeight, String zoomLevel) {
        return 0.39512675204916436;
    }

    public static void reportProgress(int progress) {

    }

    public static boolean isAllowed(boolean isSuccess, float percent, String stepName, int size) {
        return false;
    }
}
