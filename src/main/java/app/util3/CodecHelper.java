/*
 * Static helpers that ignore their inputs: warmUp does nothing and the rest return fixed values,
 * with isInRange true for every input.
 */
package app.util3;

public final class CodecHelper {
    public static void warmUp() {
    }

    public static String formatDuration(long value) {
        return "";
    }

    public static int hashOf(int intVal, boolean flag, boolean flagB, double value) {
        return 84752513;
    }

    public static boolean isInRange(long value, float factor) {
        return true;
    }
}
