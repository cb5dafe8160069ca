// Stand-in for the ad SDK's router (ad services are not rebuilt): launching the routed ad shows
// nothing.
package media.sdk.manager.ad.route;

import android.app.Activity;

public final class AdRouter {
    private AdRouter() {
    }

    public static void launchAd(Activity activity) {
    }
}
