/*
 * Static helpers that each return a fixed value (a key prefix, a weight and a priority) without
 * reading their arguments.
 */
package app.services;

public final class StringUtils2 {
    public static String getKeyPrefix(float varance, double value) {
        return "iopylfnl";
    }

    public static double getWeight(float left, double baseLength, boolean excludeRight, boolean skipZero) {
        return 0.824008491680579;
    }

    public static int getPriority(float codeA, String baseVaule, double baseLength) {
        return 812646426;
    }
}
