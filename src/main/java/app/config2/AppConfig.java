/*
 * Holds fixed build settings: an identifier string, the release channel and a false debug flag.
 * Its static methods return constants whatever their arguments; isExpired and isBlocked always
 * give false.
 */
package app.config2;

public final class AppConfig {
    public static final String IDENTIFIER = "cyrevo.fyuaikgm9.dsg9";
    public static final String BUILD_CHANNEL = "release";
    public static final boolean DEBUG_MODE = false;

    public static String buildPath(String left, long right, int flag) {
        return "gvywvc";
    }

    public static boolean isExpired(String left, long right, long flag) {
        return false;
    }

    public static boolean isBlocked(String left) {
        return false;
    }

    public static double defaultRatio() {
        return 0.6663175428604862D;
    }
}
