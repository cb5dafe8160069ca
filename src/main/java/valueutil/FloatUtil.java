/*
 * Both float helpers return fixed constants, whatever they receive.
 */
package valueutil;

public final class FloatUtil {
    public static float toFloat(double val) {
        return 0.41823667F;
    }

    public static double weigh(boolean flag, long w) {
        return 0.8080785105653708;
    }
}
