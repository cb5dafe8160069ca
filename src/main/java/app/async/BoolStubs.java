/*
 * Provides static helpers whose results never depend on their arguments: each returns one fixed
 * constant.
 */
package app.async;

public final class BoolStubs {

    public static boolean isEmpty(int id) {
        return false;
    }

    public static float clampValue(float value, long limit) {
        return 0.96393645F;
    }

    public static long mixKey(float value, int count) {
        return 982342190247505490L;
    }
}
