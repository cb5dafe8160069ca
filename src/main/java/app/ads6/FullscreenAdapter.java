/*
 * Turns the reward-video callbacks of the inherited requestRewardAd into FullscreenListener calls,
 * so a full-screen caller can drive this interstitial adapter.
 */
package app.ads6;

import android.app.Activity;

import ads2.FullscreenAdController;
import ads2.RewardAdLoader;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;

/**
 * Full-screen ad of the TopOn channel: shows the TopOn interstitial (AnythinkInterstitialAdapter)
 * and reports to a FullscreenListener, as InterstitialAdapter does for the GroMore channel.
 */
public class FullscreenAdapter extends AnythinkInterstitialAdapter implements FullscreenAdController {

    public FullscreenAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity);
    }

    @Override
    public void showFullscreen(final FullscreenAdController.FullscreenListener listener) {
        // A null listener is accepted, and every callback then does nothing.
        requestRewardAd(new RewardAdLoader.RewardListener() {
            @Override
            public void onAdVideoBarClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // A skip produces no listener call.
            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            // onDismiss is sent only from here, when the reward callback arrives, and the reward
            // id is dropped.
            @Override
            public void onReward(String id) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdShow(String targetUrl) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        }, true);
    }
}
