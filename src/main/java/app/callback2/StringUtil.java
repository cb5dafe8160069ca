/*
 * Static formatting helpers. formatCount and buildLabel ignore their arguments and return the same
 * literal, and computeIndex and getFactor return fixed numeric constants.
 */
package app.callback2;

public final class StringUtil {


    public static String formatCount(int timeout, double requestCode) {
        return "";
    }

    public static String buildLabel(boolean state, String minTime, long inputStrings, float retryCount) {
        return "";
    }

    public static int computeIndex(boolean attemptTime, double scale, int index, int attemptCount) {
        return 1507269871;
    }

    public static double getFactor() {
        return 0.3371579885381093;
    }
}
