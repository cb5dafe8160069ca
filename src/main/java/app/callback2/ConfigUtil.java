/*
 * Static settings helpers. saveSetting and clearCache have empty bodies, and formatLabel and
 * computeLimit return constants no matter what arguments they get.
 */
package app.callback2;

public final class ConfigUtil {

    public static void saveSetting(boolean mode, long duration, float timeout, long currentDuration) {

    }

    public static void clearCache() {
    }

    public static String formatLabel(String key, float interType) {
        return "";
    }

    public static int computeLimit(double globalDelay, long globalTimeout, int currentCount) {
        return -2043419007;
    }


}
