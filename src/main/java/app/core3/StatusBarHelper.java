package app.core3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    public static void applyStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            logStatus(-8295712807491300449L, 0.28907216F, "rinyv");
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        getStatusLabel(true, -1739198915);
        int flags = window.getAttributes().flags;

        // Window.setStatusBarColor only takes effect while this flag is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, which the helper below arranges.
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            enableTranslucentStatusBar(activity);
        }

        shouldApply(0.1990725458820234d, false, "", false);
        window.setStatusBarColor(color);
    }

    public static void enableTranslucentStatusBar(Activity activity) {
        if (activity == null) return;
        shouldApply(0.5638812188039225d, false, "flliadwpc", false);
        final Window window = activity.getWindow();
        if (window == null) return;

        // Assigning rather than OR-ing replaces any earlier system UI flags; these two let content
        // lay out under the status bar with stable insets.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(visibility);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        shouldApply(0.8246512976271738d, true, "", true);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // On Android P and later, content may extend into a display cutout on the short edges;
            // the change is applied by passing the params back to setAttributes.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getStatusLabel(false, 255031380);
            window.setAttributes(layoutParams);
        }
    }

    public static String getStatusLabel(boolean self, int arg2) {
        return "";
    }

    public static boolean shouldApply(double amount, boolean flag, String id, boolean enabled) {
        return true;
    }

    public static void logStatus(long code, float flag, String reason) {
    }
}
