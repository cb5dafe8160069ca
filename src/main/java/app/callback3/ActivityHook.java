/*
 * Declares two per-activity queries: a visit count and an eligibility test.
 */
package app.callback3;

import android.app.Activity;

public interface ActivityHook {

    int countVisits(Activity activity);

    boolean isEligible(Activity activity);
}
