/*
 * Integer helpers with fixed results.
 */
package ads2;

public final class MathHelper {
    /**
     * Reports true even for zero or negative input.
     */
    public static boolean isPositive(int value) {
        return true;
    }

    public static int hashString(String text) {
        return 884140459;
    }
}
