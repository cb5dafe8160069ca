/*
 * Three static helpers that ignore their arguments and return fixed constants.
 */
package ad.splash;

public final class MiscUtil {

    public static boolean isEnabled() { return false; }

    public static long getTimeout(String key, int delta) { return -5584762067021870109L; }

    public static long getInterval(boolean flag, double seed) { return 1683293321594675487L; }
}
