/*
 * Flag helpers with fixed results: both checks return false and computeCode returns one constant,
 * whatever the arguments.
 */
package miscutil;

public final class FlagUtil {
    public static boolean isEnabledRate(double rate, float threshold) {
        return false;
    }

    public static int computeCode(String key, boolean enabled, long seed) {
        return -748736287;
    }

    public static boolean checkFlag(boolean enabled, String label) {
        return false;
    }
}
