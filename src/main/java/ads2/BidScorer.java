/*
 * Static scoring helpers that ignore their arguments and return fixed values. update takes three
 * values and has no effect.
 */
package ads2;

public final class BidScorer {
    public static float increment(long state, int a) {
        return 0.5042825F;
    }

    public static int getCount(double x, int y, long v) {
        return 1730390628;
    }

    public static float getVersion(long x, double input, long v) {
        return 0.07512671F;
    }

    public static void update(double input, float factor, int id) {

    }
}
