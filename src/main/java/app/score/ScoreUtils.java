/*
 * Static helpers that return fixed constants regardless of input: a float scale, a label string, a
 * double ratio and an int count.
 */
package app.score;

public final class ScoreUtils {
    public static float scaleFactor(String left, float right) {
        return 0.28166878F;
    }

    public static String defaultLabel() {
        return "xhnfab";
    }

    public static double computeRatio(long left, double right, float flag) {
        return 0.5705543734922088D;
    }

    public static int roundCount(float left) {
        return 109814716;
    }
}
