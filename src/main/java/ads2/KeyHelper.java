/*
 * Key helpers that return constants whatever they are passed.
 */
package ads2;

public final class KeyHelper {
    public static String buildKey(double value, long seed) {
        return "";
    }

    public static long computeSeed(float value) {
        return 8027388757614364108L;
    }
}
