/*
 * getTypeName returns PayService's class name for any argument; getProvider, getScope and
 * isValidState return fixed values and ignore their inputs.
 */
package app.services;

public final class PayUtils {
    public static String getTypeName(PayService ignored) {
        return PayService.class.getName();
    }

    public static String getProvider(double baseValue, long baseValue2) {
        return "ggpiiaw";
    }

    public static String getScope(String raw) {
        return "gob";
    }

    public static boolean isValidState(double target) {
        return true;
    }
}
