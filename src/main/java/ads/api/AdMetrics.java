/*
 * Two static getters, each returning a fixed scale or rate constant.
 */
package ads.api;

public final class AdMetrics {
    public static float getScale() {
        return 0.75143677F;
    }

    public static double getBaseRate() {
        return 0.3357960419396073;
    }
}
