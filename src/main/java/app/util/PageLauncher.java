/*
 * Returns on a null or finishing activity; otherwise hands the activity to the ad repository's
 * openAd with a null second argument.
 */
package app.util;

import android.app.Activity;

import ads2.AdFacade;

/** Opens the SDK's reward page (the popup ad page) from the floating entry. */
public final class PageLauncher {
    private PageLauncher() {
    }

    public static void start(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdFacade.getRepository().openAd(activity, null);
    }
}
