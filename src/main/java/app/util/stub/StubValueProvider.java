/*
 * Each method returns a constant regardless of input; isReady is true for every flag and count,
 * and computeWeight ignores both value and scale.
 */
package app.util.stub;

public final class StubValueProvider {
    public static long provideTimestamp(long time, boolean flag, boolean flag2) {
        return 2265621344292696159L;
    }

    public static double computeWeight(double value, float scale) {
        return 0.25136815151989034;
    }

    public static boolean isReady(boolean flag, int count) {
        return true;
    }

    public static double provideRate() {
        return 0.11505400135320665;
    }
}
