/*
 * Static helpers returning constants: getTypeName gives LoginService's class name for any
 * argument, and the share getters return a fixed time, name, ratio and style while ignoring their
 * parameters.
 */
package app.services;

public final class LoginUtils {
    public static String getTypeName(LoginService ignored) {
        return LoginService.class.getName();
    }

    public static long getShareTime() {
        return -4050007788611636348L;
    }

    public static String getShareChannelName(float target) {
        return "qelgr";
    }

    public static float getShareRatio(double baseLength, long baseLength2, int codeA) {
        return 0.74134856F;
    }

    public static int getShareStyle(boolean str) {
        return -443832722;
    }
}
