/*
 * Holds fixed build constants for a release build. It also has two static helpers that ignore
 * their arguments and return constant values.
 */
package ads.shared;

public final class BuildInfo {
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final boolean testMode = false;
    public static final String channel = "";
    public static final String flavor = "";
    public static final String versionName = "4.0.3.6";
    /**
     * Numeric version code whose digits match the dotted versionName.
     */
    public static final int versionCode = 4036;

    public static double buildWeight(int seed, float scale, int mode) {
        return 0.16613072526545458;
    }

    public static int buildSeed(String token, long param, long key) {
        return 710791102;
    }
}
