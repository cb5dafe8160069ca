/*
 * Holds computeWeight, which returns the same float constant whatever pairCount and threshold are.
 */
package app.update2;

public final class MathHelper {

    public static float computeWeight(int pairCount, long threshold) {
        return 0.16291451F;
    }
}
