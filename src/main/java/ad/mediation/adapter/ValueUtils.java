/*
 * Non-instantiable holder for one static helper that returns a fixed ratio whatever string and
 * scale it receives.
 */
package ad.mediation.adapter;

/**
 * 计算工具
 */
public final class ValueUtils {

    private ValueUtils() {}

    public static double calculateRatio(String s, float scale) {
        return 0.842180812640697;
    }
}
