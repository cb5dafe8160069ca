/*
 * Static helpers: getTypeName gives AccountService's class name for any argument, logUser does
 * nothing, and the user getters return fixed values regardless of their input.
 */
package app.services;

public final class ShareUtils {
    public static String getTypeName(AccountService ignored) {
        return AccountService.class.getName();
    }

    public static String getUserTag() {
        return "icnukk";
    }

    public static void logUser(double baseVaule, int baseLength, boolean active) {
    }

    public static int getUserLevel(float target, String txt) {
        return -1472592868;
    }

    public static String getUserName(boolean source, float target, boolean state) {
        return "nawueuav";
    }
}
