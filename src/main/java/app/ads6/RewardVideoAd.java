/*
 * Adapts a reward video SDK to the RewardVideoController interface. showRewardVideo builds a
 * request from the ad id in the AdInfo, creates a RewardVideoAdImpl whose callbacks forward to the
 * caller's RewardVideoListener, and starts loading; the ad is shown as soon as the SDK reports it
 * ready. The rewardAd field holds the instance from the latest call, and it is what showAd and the
 * price report use. The base class supplies the config, AdInfo, activity, overlay and event
 * builder.
 */
package app.ads6;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

import adrequest.AdError;
import adrequest.RewardRequest;

import rewardvideo.RewardVideoAdImpl;
import rewardvideo.RewardVideoAdListener;

import ads.shared.StringDecoder;

import ads2.RewardVideoController;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAd extends BaseAdapter implements RewardVideoController {

    private RewardVideoAdImpl rewardAd;

    public RewardVideoAd(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, true);
        // The event builder is created with type 4 for this adapter's AdInfo.
        eventBuilder = EventBuilder.create(config, 4, getAdInfo());
    }

    @Override
    public void requestRewardVideo(RewardVideoListener listener) {
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener listener, boolean isCache) {
        beforeShow();
        String codeId = getAdInfo().getAdId();

        RewardRequest.Builder builder = new RewardRequest.Builder(codeId);
        builder.setBackUrlInfo(new BackUrlInfo(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        ));
        RewardRequest request = builder.build();

        rewardAd = new RewardVideoAdImpl(getActivity(), request, new RewardVideoAdListener() {
            @Override
            public void onError(AdError error) {
                // The overlay is dismissed first so it does not stay over the activity, then the
                // SDK's error code and message are passed through unchanged.
                releaseAd();
                tagEvent();
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                tagEvent();
            }

            @Override
            public void onAdReady() {
                // Showing from onAdReady makes loading and display a single step: showAd dismisses
                // the overlay, then shows the ad on the current activity.
                showAd();
                tagEvent();
            }

            @Override
            public void onAdShow() {
                // The price is turned into text by string concatenation, so a price of 150 reaches
                // the listener as "150".
                listener.onAdShow(rewardAd.getPrice() + "");
                tagEvent();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                tagEvent();
            }

            @Override
            public void onAdClose() {
                // Closing is reported through onVideoCached with the ad id rather than through a
                // dedicated close callback.
                listener.onVideoCached(getAdInfo().getAdId());
                tagEvent();
            }
        });

        tagEvent();
        rewardAd.load();
    }

    @Override
    public void preloadRewardVideo(@NonNull RewardVideoListener listener) {
        // Preloading runs the full show path with isCache false, so a preloaded ad is also
        // displayed once it is ready.
        showRewardVideo(listener, false);
        tagEvent();
    }

    private void releaseAd() {
        if (overlay != null) {
            tagEvent();
            overlay.dismiss();
        }
    }

    public void showAd() {
        if (rewardAd != null) {
            releaseAd();
            rewardAd.show(getActivity());
        }
        tagEvent();
    }

    private static boolean tagEvent() {
        return true;
    }
}
