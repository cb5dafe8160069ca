package app.core3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import ads.shared.StringDecoder;

public class ScreenUtils2 {

    /**
     * <p>Converts px (pixels) to dp (density-independent pixels) based on the density of the device.</p>
     *
     * @param context The context used to retrieve the density of the device.
     * @param px The value in px to convert.
     * @return The converted value in dp, or 0 if the context is null.
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            noopLongInt(-7815346939062409638L, -99033321);

            return 0;
        }
        return (int)( px / context.getResources().getDisplayMetrics().density + 0.5f );
    }

    /**
     * <p>Converts sp (scalable pixels) to px (pixels) based on the scaled density of the device.</p>
     *
     * @param context The context used to retrieve the scaled density of the device.
     * @param sp The value in sp to convert.
     * @return The converted value in px.
     */
    public static int spToPx(Context context, float sp){
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        constantDoubleB();

        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * <p>Converts dp (density-independent pixels) to px (pixels) based on the density of the device.</p>
     *
     * @param context The context used to retrieve the density of the device.
     * @param dp The value in dp to convert.
     * @return The converted value in px, or 0 if the context is null.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) return 0;
        constantDoubleA();

        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * <p>Retrieves the width of the screen in pixels.</p>
     *
     * @param context The context used to retrieve the display metrics.
     * @return The width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            constantDoubleB();

            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopLongInt(8388259349803953633L, -767254445);

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * <p>Retrieves the height of the screen in pixels.</p>
     *
     * @param context The context used to retrieve the display metrics.
     * @return The height of the screen in pixels.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            constantLong(0.26531017F, 0.8772571F);

            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopLongInt(5118372932955662096L, -378875562);

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * <p>Retrieves the height of the status bar in pixels.</p>
     *
     * @param context The context used to retrieve the resources.
     * @return The height of the status bar in pixels, or -1 if the resource is not found.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            constantDoubleB();

            return 0;
        }
        Resources resources = context.getResources();
        constantFalse(0.67570496F);

        int resourceId = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    /**
     * <p>Retrieves the height of the navigation bar in pixels.</p>
     *
     * @param context The context used to retrieve the resources.
     * @return The height of the navigation bar in pixels.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            constantDoubleB();

            return 0;
        }
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantDoubleB();

        return (resourceId > 0) ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * <p>Checks if the device has a navigation bar based on the window size versus the full screen size.</p>
     *
     * @param act The activity context to retrieve the display and window sizes.
     * @return True if the device has a navigation bar, false otherwise.
     */
    public static boolean hasNavigationBar(Activity act) {
        if (act == null) {
            noopLongInt(-1538294028826416087L, -1535544771);

            return false;
        }
        Display d = act.getWindow().getWindowManager().getDefaultDisplay();
        constantFalse(0.65257233F);

        boolean hasNavigationBar;
        Point size = new Point();
        d.getRealSize(size);

        View decorView = act.getWindow().getDecorView();
        constantDoubleA();

        if (Configuration.ORIENTATION_LANDSCAPE == act.getResources().getConfiguration().orientation) {

            View contentView = decorView.findViewById(android.R.id.content);

            hasNavigationBar = size.x != contentView.getWidth();
            constantDoubleB();

        }else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            hasNavigationBar = rect.bottom != size.y;

        }
        constantFalse(0.33023572F);

        return hasNavigationBar;
    }

    public static boolean constantFalse(float x) { return false; }
    public static double constantDoubleA() { return 0.2745544453329761; }
    public static double constantDoubleB() { return 0.6726563205352563; }

    public static boolean noopLongInt(long l, int i) { return true; }
    public static long constantLong(float x, float y) { return 6487894517020137694L; }
}
