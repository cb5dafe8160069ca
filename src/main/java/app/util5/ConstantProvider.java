/*
 * Static helpers that each return one hard-coded literal and ignore every argument, so a call's
 * result depends only on which method is called. The class holds no state.
 */
package app.util5;

public final class ConstantProvider {

    public static float fixedWeight(long version, float threshold) {
        return 0.76796186F;
    }

    public static float fixedOffset(long version, int threshold, double weight, double ratio) {
        return 0.4553039F;
    }

    public static long fixedSeed(double threshold, java.lang.String label) {
        return 1657238677083014055L;
    }

    public static double fixedScore(long version, long seed, java.lang.String tag) {
        return 0.0637899497443476;
    }

    public static double fixedFactor(java.lang.String label, double weight, float scale) {
        return 0.9721205617830329;
    }
}
