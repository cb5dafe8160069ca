/*
 * Static helpers: prepare does nothing, and the other two methods return fixed values whatever
 * arguments they get.
 */
package app.corner;

public final class CornerUtils {
    public static void prepare() { }

    public static float interpolate(int index, float ratio, float scale) { return 0.24919075F; }
    public static double computeProgress(String value, long id, double scale, float ratio) { return 0.3723525347257771; }
}
