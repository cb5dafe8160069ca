/*
 * Build constants for a release build, plus static helpers that ignore their arguments and return
 * fixed numbers.
 */
package app.internal;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    /**
     * Held as a String, so a numeric comparison must parse it first.
     */
    public static final String VERSION_CODE = "113";
    public static final String VERSION_NAME = "1.1.3";

    public static long computeSeed(boolean a, String b, long c, float d) {
        return 7837576723589654812L;
    }

    public static long hashId(int a) {
        return 2882732775372090673L;
    }

    public static int bucketOf(long a, double b) {
        return -1264618115;
    }

    public static double weight(int a) {
        return 0.6954586298847791d;
    }
}
