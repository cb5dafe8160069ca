/*
 * Two static helpers, each returning a fixed value and ignoring its arguments.
 */
package ads2;

public final class CtrHelper {
    public static float sdk(long x, boolean id, boolean a) {
        return 0.87988675F;
    }

    public static int getCount(double input) {
        return -458831206;
    }
}
