/*
 * Static helpers with fixed results: a constant ratio, true from every size check, and a listener
 * registration that does nothing.
 */
package ad.feed;

public final class AdHelper {
    public static float defaultRatio() {
        return 0.6051496F;
    }

    public static boolean isValidSize(double ratio, int width, int height, String key) {
        return true;
    }

    public static void registerListener(AdCallback callback) {
    }
}
