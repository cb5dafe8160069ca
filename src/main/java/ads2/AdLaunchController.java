/*
 * Opens or shows an ad in an activity; showAd also takes a boolean flag.
 */
package ads2;

import android.app.Activity;

public interface AdLaunchController {
    void openAd(Activity activity, String msg);
    void showAd(Activity activity, String msg, boolean flag);
}
