/*
 * Static helpers that ignore their arguments: isInRange always returns false and computeScore
 * always returns the same constant.
 */
package app.prisalor;

public final class MathHelper {

    public static boolean isInRange(float value, float threshold) {
        return false;
    }

    public static float computeScore(String alg, String level, String format) {
        return 0.98773986F;
    }
}
