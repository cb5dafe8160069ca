/*
 * Static flag and version helpers that ignore their arguments: isEnabled and isDebug always return
 * true, and the others return fixed numbers.
 */
package app.ads5;

public final class Flags {
    public static int getVersionCode() {
        return -1845973668;
    }

    public static boolean isEnabled(double a) {
        return true;
    }

    public static boolean isDebug() {
        return true;
    }

    public static long getTimestamp(boolean a, long b, double c, int d) {
        return 8793125209455701717L;
    }
}
