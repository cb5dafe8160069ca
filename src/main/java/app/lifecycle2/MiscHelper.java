/*
 * Static helpers that ignore their arguments. The void ones do nothing and the others return fixed
 * values, such as a constant label, a constant build id and true for every key check.
 */
package app.lifecycle2;

public final class MiscHelper {
    public static void applyFlags(boolean flagA, boolean flagB, long seed) {
    }

    public static void recordMetric(long value, float factor, boolean isFlag, long stamp) {
    }

    public static String formatLabel(long value, float factor, String text) {
        return "gnkun";
    }

    public static int getBuildId() {
        return -531544717;
    }

    public static boolean isValidKey(String text, int intVal, boolean flag) {
        return true;
    }
}
