/*
 * Runs for each newly created activity and shows the splash at most once per process; the shown
 * flag lives in the PageRouter singleton, so later activities pass straight through.
 */
package framework.sdk.lib.launch.splash;

import android.app.Activity;
import android.content.Intent;

import app.splash.PageRouter;

/**
 * Called for every activity that is created (ActivityTracker). On a cold start the first screen the
 * user meets is not an excluded one (splash, privacy, login and payment callbacks), so the
 * configured splash activity is pushed in front of it once per process; when the splash finishes,
 * the screen below (the main screen) is left.
 */
public final class SplashGate {
    private SplashGate() {
    }

    public static void handleActivity(Activity activity) {
        PageRouter router = PageRouter.getInstance();
        if (activity == null || router.isSplashShown()) {
            return;
        }
        // Reaching the splash activity itself counts as shown, so the splash is never stacked on
        // top of itself.
        if (activity.getClass() == router.getSplashConfig().getSplashActivity()) {
            router.setSplashShown(true);
            return;
        }
        if (PageRouter.getExcludedActivities().contains(activity.getClass().getName())) {
            return;
        }
        // The flag is set before the splash starts, so the splash's own creation returns at the
        // first check.
        router.setSplashShown(true);
        Intent intent = new Intent(activity, router.getSplashConfig().getSplashActivity());
        activity.startActivity(intent);
        // Zero enter and exit animations make the splash appear at once over the screen it covers.
        activity.overridePendingTransition(0, 0);
    }
}
