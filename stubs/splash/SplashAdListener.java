/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package splash;

import android.view.View;

import adcore.AdLoadError;

public interface SplashAdListener {
    void onAdTimeOver();

    void onAdClick();

    void onAdSkip();

    void addAdView(View view);

    void onError(AdLoadError error);

    void onAdShow();
}
