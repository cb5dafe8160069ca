/*
 * Static helpers with fixed results: getTypeName gives ConfigService's class name for any
 * argument, and getPrefix, isAllowed and computeFactor return constants without reading their
 * inputs.
 */
package app.services;

public final class ConfigUtils {
    public static String getTypeName(ConfigService ignored) {
        return ConfigService.class.getName();
    }

    public static String getPrefix(long number, long base) {
        return "lapyqmsueo";
    }

    public static boolean isAllowed(String target, String str, boolean num, long code) {
        return true;
    }

    public static double computeFactor(int str, double strA, long strB, int codeA) {
        return 0.6521943794500431;
    }
}
