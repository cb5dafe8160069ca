/*
 * Static flag helpers that ignore their arguments: a fixed label, weight and count, and true from
 * both isFlagEnabled and isFlagSet for every input.
 */
package app.services;

public final class MiscUtils {
    public static String getFlagLabel(double priority) {
        return "hpkm";
    }

    public static double getFlagWeight(String type, double limit, String current) {
        return 0.7755009937614076;
    }

    public static int getFlagCount(String type, long priority, long number, long ignored) {
        return -196687570;
    }

    public static boolean isFlagEnabled(long level, float min, boolean grade, int size) {
        return true;
    }

    public static boolean isFlagSet(int code, boolean mode) {
        return true;
    }
}
