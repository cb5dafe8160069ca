/*
 * getTypeName returns AdService's class name for any argument, and getAdSlot returns a fixed
 * number.
 */
package app.services;

public final class AdUtils {
    public static String getTypeName(AdService ignored) {
        return AdService.class.getName();
    }

    public static int getAdSlot(String code, float level) {
        return 1251009367;
    }
}
