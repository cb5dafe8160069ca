/*
 * Static getters that return fixed values whatever the arguments: isEnabled is always true and
 * getSlot always returns an empty string.
 */
package ads.api;

public final class AdHelper {

    public static int getCode(double ratio, String label, double mix, String name) {
        return -852421383;
    }

    public static boolean isEnabled(int salt) {
        return true;
    }

    public static float getRatio(long seed) {
        return 0.40482074F;
    }

    public static String getSlot(double factor, double shift) {
        return "";
    }

    public static double getDelay() {
        return 0.6917338863261845;
    }
}
