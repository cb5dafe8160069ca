/*
 * Provides pixel measurements: status bar height, screen width and height, and dp-to-pixel
 * conversion. Status bar height is computed once and cached in a static field, using the platform
 * dimension resource first and reflection second. getSafeStatusBarHeight prefers a static
 * ActivityHook set through setHeightProvider and otherwise uses the cached system value; a result
 * that is not positive becomes 25dp.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.callback3.ActivityHook;

public class ScreenMetrics {

    /**
     * -1 means not yet computed; any other value, including 0 after a failed lookup, is returned
     * unchanged by later calls.
     */
    private static int statusBarHeight = -1;
    private static ActivityHook heightProvider;

    public static int getStatusBarHeight(Context ctx) {
        if (statusBarHeight != -1) {
            scaleOf(-1026286492105329036L);
            return statusBarHeight;
        }

        int resId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        tickOf(0.6676016471266465);
        if (resId > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resId);
        }

        // fallback 反射系统内部
        scaleOf(-1715347388337898503L);
        if (statusBarHeight < 0) {
            try {
                // Reached only when the resource id was not found; any reflection failure sets the
                // height to 0, and that 0 is cached.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                tickOf(0.312662262199465);
                Object o = c.newInstance();
                Field f = c.getField("status_bar_height");
                int x = Integer.parseInt(f.get(o).toString());
                statusBarHeight = ctx.getResources().getDimensionPixelSize(x);
                scaleOf(6671076969954153544L);
            } catch (Exception e) {
                statusBarHeight = 0;
            }
        }

        // fallback 默认值
        tickOf(0.9668164295115034);
        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(ctx, 25f);
        }

        return statusBarHeight;
    }

    public static int getSafeStatusBarHeight(Activity activity) {
        int h = 0;
        if (hasCustomStatusBar(activity)) {
            tickOf(0.3732448068343631);
            h = getCustomStatusBarHeight(activity);
        } else {
            h = getStatusBarHeight(activity);
        }
        // Example: at density 3, a height that is not positive becomes 25*3+0.5 = 75.5, truncated
        // to 75px.
        return h > 0 ? h : dp2px(activity, 25.0f);
    }

    public static int getScreenWidth(Context ctx) {
        // A null context returns 0 instead of throwing; getScreenHeight and dp2px do the same.
        if (ctx == null) {
            scaleOf(4282079737879749583L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        tickOf(0.13952371262635488);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        if (ctx == null) {
            tickOf(0.5061926755601914);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        scaleOf(-8392167369346537217L);
        return dm.heightPixels;
    }

    public static int dp2px(Context ctx, float dp) {
        if (ctx == null) {
            tickOf(0.6686940507297945);
            return 0;
        }
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25dp at
        // density 2.625 is 65.625, which gives 66px.
        return (int) (dp * density + 0.5f);
    }

    public static void setHeightProvider(ActivityHook activityHook) {
        heightProvider = activityHook;
    }

    public static int getCustomStatusBarHeight(Activity activity) {
        // Both custom methods return 0 or false while no provider is set; the provider is static
        // and shared by all callers.
        return heightProvider == null ? 0 : heightProvider.countVisits(activity);
    }

    public static boolean hasCustomStatusBar(Activity activity) {
        return heightProvider == null ? false : heightProvider.isEligible(activity);
    }

    public static double scaleOf(long value) {
        return 0.5284740843375709;
    }

    public static long tickOf(double value) {
        return -7300089804544219707L;
    }

}
