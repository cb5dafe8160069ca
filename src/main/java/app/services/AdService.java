package app.services;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.ActivityConfig;
import app.ad.AdButtonConfig;
import ads.api.AdListeners;
import ads.api.StringCallback;

/**
 * Most calls take an ActivityConfig and report through an AdListeners listener. The listener type
 * differs per method, so check each signature; for example, loadRewardAd takes a SplashListener.
 */
public interface AdService extends Module {
    @Override
    String getName();

    void initAd(Context context, String tag, AdListeners.StatusListener listener);

    void bindAdView(View tag);

    void loadRewardAd(ActivityConfig activity, AdListeners.SplashListener listener);

    void hideBannerAd(ActivityConfig activity, AdListeners.VideoListener listener);

    /**
     * Takes no listener, so the outcome is not reported back to the caller.
     */
    void loadSplashAd(ActivityConfig activity);

    /**
     * The only call that takes a plain Activity; its result arrives through StringCallback.
     */
    void requestAd(Activity activity, String key, AdButtonConfig configModel, StringCallback callback);

    void preloadRewardAd(ActivityConfig activity, AdListeners.InteractionListener listener);

    void showInterstitialAd(ActivityConfig activity, AdListeners.InteractionListener listener);

    void showNativeAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void showFeedAd(ActivityConfig activity, AdListeners.SplashListener listener);

    void loadBannerAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void loadNativeAd(ActivityConfig activity, AdListeners.NativeListener listener);

    void loadInterstitialAd(ActivityConfig activity, AdListeners.FullScreenListener listener);

    void showRewardAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void showSplashAd(ActivityConfig activity, AdListeners.VideoListener listener);
}
