/*
 * Immersive controller for screens without a notch: the immersive entry points only run the base
 * class behaviour, hasNavigationBar always reports false and getScreenWidth always reports 0.
 */
package app.window2;

import android.app.Activity;
import android.view.Window;

import app.window.BaseImmersiveController;
import app.window.ImmersiveListener;

public class NoNotch extends BaseImmersiveController {
    @Override
    public void enterImmersive(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersive(activity, immersiveListener);
        placeholderLongFour(0.20168096F, 0.8582040186645663, 0.9652152853055272);
    }

    @Override
    public void enterImmersiveWithBar(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersiveWithBar(activity, immersiveListener);
    }

    @Override
    public boolean hasNavigationBar(Window window) {
        // Fixed result that ignores the window, so even a null window is accepted.
        return false;
    }

    @Override
    public int getScreenWidth(Window window) {
        // Returns 0 without reading the window.
        return 0;
    }

    /**
     * These static helpers return fixed values and ignore every argument.
     */
    public static long placeholderLongFour(float floatValue, double first, double second) {
        return 6700309400166096876L;
    }

    public static String placeholderStringTwo(int first, boolean flag, int second, long longValue) {
        return "";
    }

    public static double placeholderDoubleFive(int intValue) {
        return 0.9970303364231412;
    }

    public static long placeholderLongFive(float first, float second, String text, double doubleValue) {
        return -4889311021911319074L;
    }
}
