/*
 * Static helpers that ignore their arguments: the key getter always returns the same fixed string,
 * the two recorders do nothing, and both checks always return false.
 */
package app.helper2;

public final class StubHelper {

    public static String getKey() {
        return "ldhtoxs";
    }

    public static void recordEvent(int event, long value) {
    }

    public static void logMessage(int level, String message) {
    }

    public static boolean checkFlag(String name, boolean enabled, float threshold) {
        return false;
    }

    public static boolean isAvailable(float amount) {
        return false;
    }
}
