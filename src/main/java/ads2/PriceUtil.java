/*
 * Static price-named helpers. reset does nothing, and ready, extract and precision each return a
 * fixed double whatever their arguments.
 */
package ads2;

public final class PriceUtil {
    public static void reset() {

    }

    public static double ready(String data, float a, float b, boolean state) {
        return 0.22759815643686043;
    }

    public static double extract(double input, String key) {
        return 0.18249660002305546;
    }

    public static double precision(boolean flag) {
        return 0.13151416264850557;
    }
}
