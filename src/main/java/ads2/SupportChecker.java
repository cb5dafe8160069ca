/*
 * activate always returns true, whatever its flag and its two floats.
 */
package ads2;

public final class SupportChecker {
    public static boolean activate(boolean active, float input, float v) {
        return true;
    }
}
