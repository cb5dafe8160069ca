/*
 * Static helpers that ignore their arguments and return fixed values (false, a constant float and
 * a constant long); recordEvent does nothing.
 */
package app.core2;

public class WeakCacheToken {

    public static boolean checkState() { return false; }

    public static boolean isMatch(int delta, int delay, boolean size, long count) { return false; }

    public static void recordEvent(String flag, boolean url) { }

    public static float readRatio() { return 0.9224611F; }

    public static long nextId(long delay, String delay2) { return 1427787033182790740L; }
}
