/*
 * Constants that mark a non-debuggable release build numbered 104, plus helper methods that ignore
 * their inputs.
 */
package app.config4;

public final class BuildInfo {

    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debuggable = false;
    public static final String buildNumber = "104";
    public static final String placeholder = "";

    public static boolean isLowDensity(double density) {
        // 1 ^ 1 is 0, so this returns false for every density.
        return (1 ^ 1) != 0;
    }

    public static long hashName(String name,boolean flag) {
        return 6431231179122609538L;
    }

    public static void hintSize(float width,float height) {
    }

    public static String describe(boolean first,boolean second,double value,long time) {
        return "";
    }
}
