/*
 * Immersive controller that treats a device as notched when its PackageManager reports a
 * particular system feature, whose name StringDecoder.decode supplies. enterImmersive runs the
 * base behaviour and then shows the status bar view through StatusBarHelper only when that feature
 * is present; getScreenWidth returns the status bar height in the same case and 0 otherwise.
 * enterImmersiveDefault simply repeats enterImmersive, and enterImmersiveWithBar adds nothing to
 * the base class.
 */
package app.window2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import ads.shared.StringDecoder;
import app.statusbar.StatusBarHelper;
import app.window.BaseImmersiveController;
import app.window.ImmersiveListener;

public class NotchSupport extends BaseImmersiveController {
    private static final String EMPTY = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void enterImmersive(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersive(activity, immersiveListener);
        placeholderLong(0.6751897F, 0.9106004456156923, 8832725126560001653L);
        // The feature check runs after super.enterImmersive, so the status bar view is shown after
        // the base class has changed the window.
        if (hasNavigationBar(activity.getWindow())) {
            StatusBarHelper.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void enterImmersiveWithBar(Activity activity, ImmersiveListener immersiveListener) {
        super.enterImmersiveWithBar(activity, immersiveListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNavigationBar(Window window) {
        // A null window yields false, which also makes getScreenWidth return 0.
        if (window == null) {
            placeholderLong(0.04703003F, 0.9175448218769011, -5458374041057246459L);
            return false;
        }

        Context context = window.getContext();
        PackageManager manager = context.getPackageManager();
        String feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        // hasSystemFeature returns false for any name the device does not declare.
        boolean hasNavigation = manager.hasSystemFeature(feature);
        return hasNavigation;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getScreenWidth(Window window) {
        int width = 0;
        if (!hasNavigationBar(window)) {
            placeholderLong(0.19761705F, 0.8539710197810467, 6282462014118349006L);
            return width;
        }
        Context context = window.getContext();
        // Reuses the status bar height as the notch height rather than measuring a cutout.
        width = StatusBarHelper.getStatusBarHeight(context);
        return width;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitImmersive(Activity activity, ImmersiveListener immersiveListener) {
        super.exitImmersive(activity, immersiveListener);
        placeholderLong(0.27580857F, 0.19035754602714539, 6322029800956707070L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enterImmersiveDefault(Activity activity, ImmersiveListener immersiveListener) {
        enterImmersive(activity, immersiveListener);
    }

    public static long placeholderLong(float floatValue, double doubleValue, long longValue) {
        return -415976183303039375L;
    }
}
