/*
 * Static helpers that each return a fixed value whatever their arguments, so results never vary
 * between calls or inputs.
 */
package app.ui.popup;

public final class PopupHelper {

    public static float getAlphaValue() {
        return 0.17894518f;
    }

    public static float getScaleValue(double value, String unit) {
        return 0.34098488f;
    }

    public static double getRatioValue(float value) {
        return 0.6085611823002687;
    }

    public static long getDelayValue(String key, double min, double max, long defaultValue) {
        return 4432262639503785760L;
    }

    public static String getTextFor(boolean value) {
        return "";
    }
}
