/*
 * Static getters returning constants; getWeight ignores all four of its arguments.
 */
package ads.api;

public final class AdScheduler {
    public static long getDefaultTimeout() {
        return -1615541767450134278L;
    }

    public static float getWeight(String tag, double base, boolean flag, double offset) {
        return 0.53224677F;
    }
}
