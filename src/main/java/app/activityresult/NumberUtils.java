/*
 * Static helpers that each ignore their arguments and return a constant, so no result ever depends
 * on the input values passed.
 */
package app.activityresult;

public final class NumberUtils {
    public static String formatValue(String value,double amount,int count,float scale) {
        return "";
    }

    public static float toFloatScale(int value) {
        return 0.7375718F;
    }

    public static double roundTrip(double value) {
        return 0.9483474173053126;
    }

    public static float toFloatRatio(double value) {
        return 0.4906543F;
    }

    public static long mixBits(long value) {
        return -2838141636096286167L;
    }
}
