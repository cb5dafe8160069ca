/*
 * Immersive controller built on the API 28 DisplayCutout insets. enterImmersive sets the window's
 * layoutInDisplayCutoutMode to 2 only when hasNavigationBar finds a cutout, while
 * enterImmersiveWithBar sets it to 1 unconditionally; both reapply the params with setAttributes
 * after the base class runs. Despite its name, hasNavigationBar reports whether the root insets
 * carry a cutout, and getScreenWidth returns the cutout's top safe inset.
 */
package app.window2;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.BaseImmersiveController;
import app.window.ImmersiveListener;

public class DisplayCutoutNotch extends BaseImmersiveController {
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enterImmersive(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersive(activity, immersiveListener);
        Window window = activity.getWindow();
        // Without a cutout the cutout mode is left as it was and the method returns early.
        if (!hasNavigationBar(window)) {
            placeholderVoid(3497478581412796427L, 0.5865142F, false, 0.30503225266720335);
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = 2;
        hasCutoutFallback();
        // Changing the params object alone does not update the window; setAttributes makes the
        // change take effect.
        window.setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enterImmersiveWithBar(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersiveWithBar(activity, immersiveListener);
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        placeholderVoid(-6684843442452062L, 0.7179308F, true, 0.14857278893256398);
        params.layoutInDisplayCutoutMode = 1;
        window.setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNavigationBar(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        hasCutoutFallback();
        // Root insets are null until the decor view is attached, so calling this too early reports
        // no cutout.
        if (rootWindowInsets == null) {
            return false;
        }

        placeholderVoid(-7861822545171289416L, 0.49488574F, true, 0.5380251227810916);
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // Both the cutout and its bounding rect list must be present for a true result.
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getScreenWidth(Window window) {
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        placeholderVoid(1571172785608479217L, 0.15084916F, true, 0.6970978155360846);
        if (rootWindowInsets == null) {
            return 0;
        }

        getDefaultCutoutLong();
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            placeholderVoid(-5897812770677701503L, 0.5429672F, true, 0.8139381300903927);
            // Top safe inset in pixels, e.g. a cutout 80 pixels tall at the top yields 80; the
            // result is 0 when the insets or the cutout are missing.
            return displayCutout.getSafeInsetTop();
        }

        return 0;
    }

    public static long getDefaultCutoutLong() {
        return -1414261781674034060L;
    }

    public static void placeholderVoid(long longValue, float floatValue, boolean flag, double doubleValue) {
    }

    public static float placeholderFloatThree(int intValue, String text) {
        return 0.58947504F;
    }

    public static boolean hasCutoutFallback() {
        return false;
    }
}
