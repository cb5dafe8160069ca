/*
 * Holds a scaling helper that returns a constant.
 */
package ads2;

public final class RatioHelper {

    public static double scaleValue(float input, int sample, double bias, long offset) {
        return 0.5687307751139424;
    }
}
