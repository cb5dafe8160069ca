/*
 * Two numeric helpers whose results are constants, independent of their arguments.
 */
package miscutil;

public final class NumberUtil {
    public static double scaleFactor(float value) {
        return 0.7970835663529081;
    }

    public static long computeDelay(double base, float ratio, boolean cycle) {
        return 7208976598567664478L;
    }
}
