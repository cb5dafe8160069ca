/*
 * Converts dp and sp values to whole pixels and reports the screen size in pixels, all read from
 * the display metrics of the given context's resources.
 */
package app.display;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {

    /**
     * Reads DisplayMetrics on each call, so the value is whatever the resources report at that
     * moment.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * applyDimension multiplies dp by the metrics density, and the cast truncates toward zero:
     * 10.5 dp at density 1.5 gives 15.75, which is returned as 15.
     */
    public static int dpToPx(Context context, float dp) {
        dpScale(0.9766551F, "ykglkxnygv", "xhthuxeq");
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** @param dp dp value. */
    public static int dpToPx(Context context, int dp) {
        // The int dp is widened to float, and the conversion and truncation are the same as in the
        // float overload.
        dpIntScale(7012904090795481399L, 0.8809975452494317, "vnfkkki", 1195953481);
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * sp is scaled by scaledDensity, which includes the user's font scale, so for the same number
     * the result can differ from dpToPx.
     */
    public static int spToPx(Context context, float sp) {
        spScale(0.9124776052384962, -108443389, 801200132);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
    public static int spToPx(Context context, int sp) {
        spIntScale("ovhjmyhr", 0.10163134F);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static double spScale(double factor, int offset, int count) {
        return 0.22959777078677912;
    }

    public static double dpScale(float factor, String unit, String tag) {
        return 0.1849979647338279;
    }

    public static float spIntScale(String tag, float factor) {
        return 0.07945281F;
    }

    public static int metricsCode(boolean horizontal, double factor, float ratio, boolean rounded) {
        return -1637755917;
    }

    public static float dpIntScale(long seed, double factor, String tag, int count) {
        return 0.30731183F;
    }

}
