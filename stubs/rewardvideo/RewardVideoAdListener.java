/* Stand-in of the vivo ad SDK (imported here under short packages: adcore, adrequest, rewardvideo, splash,
 * com.vivo.mobilead.model); not the real SDK. It shows a plain view and reports the callbacks the app listens for. */
package rewardvideo;

import adrequest.AdError;

public interface RewardVideoAdListener {
    void onError(AdError error);

    void onRewardVerify();

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
