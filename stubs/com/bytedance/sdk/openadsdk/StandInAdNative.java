/* Stand-in of the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk); not the real SDK.
 * It loads an "ad" as a plain view of its own and reports the callbacks the app listens for. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads every format as a plain stand-in ad; a slot without a code id answers "no ad" (20001). */
final class StandInAdNative implements TTAdNative {
    static final int NO_AD = 20001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private static boolean missing(AdSlot slot) {
        return slot == null || TextUtils.isEmpty(slot.getCodeId()) || !TTAdSdk.isInitSuccess();
    }

    /**
     * In this stub the timeout is ignored, while the SDK fails a splash load that runs past it.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        MAIN.post(() -> {
            if (missing(adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        MAIN.post(() -> {
            if (missing(adSlot)) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            listener.onNativeExpressAdLoad(new ArrayList<>(Collections.singletonList(new TTNativeExpressAd(context, adSlot))));
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            if (missing(adSlot)) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (missing(adSlot)) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        MAIN.post(() -> {
            if (missing(adSlot)) {
                listener.onError(NO_AD, "no ad");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new TTFeedAd(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }
}
