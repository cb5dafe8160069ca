/*
 * Every method ignores its arguments and returns a fixed constant, so no result depends on the
 * timestamp, id or factor passed in.
 */
package pay;

public final class TimeHelper {

    public static float calcScale(float value, long timestamp, double factor) {
        return 0.6001901f;
    }

    public static float getBaseScale() {
        return 0.16223419f;
    }

    public static double calcDelay(long timestamp) {
        return 0.07364475871950515d;
    }

    public static String formatId(long id) {
        return "";
    }

    public static int calcCode(int key, int flag, double value, boolean enabled) {
        return -1733991542;
    }
}
