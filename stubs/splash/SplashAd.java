/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import adcore.AdLoadError;
import adcore.AdParams;
import adcore.StandInViews;

public class SplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final AdParams params;
    private View view;

    public SplashAd(Activity activity, SplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /** Hands the splash view to the app (addAdView), then reports it shown; a tap clicks, the view's end is a skip. */
    public void loadAd() {
        StandInViews.MAIN.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onError(new AdLoadError(402115, "no ad"));
                return;
            }
            view = StandInViews.adView(activity, "Splash ad");
            view.setOnClickListener(v -> listener.onAdClick());
            // A long press stands in for the skip button, and no countdown runs, so onAdTimeOver
            // is never called, unlike in the vivo SDK.
            view.setOnLongClickListener(v -> {
                listener.onAdSkip();
                return true;
            });
            listener.addAdView(view);
            listener.onAdShow();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        StandInViews.remove(view);
        view = null;
    }
}
