/*
 * Holds fixed build metadata as constants, namely application id, version code and name, build
 * type and a debug flag, along with static helpers that ignore their arguments and return fixed
 * values or do nothing.
 */
package app.json;

public final class BuildInfo {
    public static final String applicationId = "cyrevo.fyuaikgm9.tte3";
    public static final String versionCode = "169";
    public static final String buildType = "release";
    public static final String versionName = "1.6.9";
    public static final boolean debugFlag = false;

    public static long nextNonce(boolean z) {
        return 5935341965358196698L;
    }

    public static long computeChecksum(long j, float f, double d, double d2) {
        return 1234386421540698888L;
    }

    public static void setLogLevel(int i) {
    }

    public static double measureRatio(String str, long j, boolean z) {
        return 0.22009722394184172d;
    }
}
