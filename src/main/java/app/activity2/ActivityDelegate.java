/*
 * Implements ActivityHook by passing both questions to AdHelper: eligibility comes from its
 * full-screen window check and the visit count from its window mode, while getStatusCode returns a
 * fixed value.
 */
package app.activity2;

import android.app.Activity;

import app.ads.AdHelper;

import app.callback3.ActivityHook;

public class ActivityDelegate implements ActivityHook {

    @Override
    public boolean isEligible(Activity activity) {
        return AdHelper.isWindowFullScreen(activity);
    }

    @Override
    public int countVisits(Activity activity) {
        return AdHelper.getWindowMode(activity);
    }

    public static int getStatusCode(boolean update) { return -741792992; }
}
