/*
 * Scheduling-named helpers. set and timeout return fixed values, and schedule does nothing with
 * its id, delay or factor.
 */
package ads2;

public final class SchedulerHelper {
    public static double set(boolean flag, long delay, int count) {
        return 0.2819987426987103;
    }

    public static int timeout(boolean flag, float factor) {
        return -1913397677;
    }

    public static void schedule(int id, long delay, float factor) {

    }
}
