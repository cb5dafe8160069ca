/*
 * Module interface for ads: initAd takes a Context, a tag and a status listener, and each
 * load/show method takes an ActivityConfig and reports through the listener type of its ad form
 * (splash, full-screen, native, video or interaction). requestAd differs: it takes an Activity, a
 * key and an AdButtonConfig and answers through a StringCallback. Callers reach the registered
 * implementation through SdkCore.getAdService, which can return null.
 */
package app.services;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.ActivityConfig;
import app.ad.AdButtonConfig;
import ads.api.AdListeners;
import ads.api.StringCallback;

public interface AdService extends Module {
    @Override
    String getName();

    void initAd(Context context, String tag, AdListeners.StatusListener listener);

    void bindAdView(View tag);

    /** A full-screen video ad (AdServiceImpl: interstitial loader), reported as a SplashListener. */
    void loadRewardAd(ActivityConfig activity, AdListeners.SplashListener listener);

    /**
     * The only load/show call here without a listener, so the caller gets no report of its
     * outcome.
     */
    void loadSplashAd(ActivityConfig activity);

    void requestAd(Activity activity, String key, AdButtonConfig configModel, StringCallback callback);

    /**
     * Reports through a SplashListener, the same type as loadRewardAd, not through a video
     * listener.
     */
    void showInterstitialAd(ActivityConfig activity, AdListeners.SplashListener listener);

    void loadBannerAd(ActivityConfig activity, AdListeners.FullScreenListener listener);

    void loadNativeAd(ActivityConfig activity, AdListeners.NativeListener listener);

    void showRewardAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void showVideoAd(ActivityConfig activity, AdListeners.VideoListener listener);

    /** A video ad whose form the config picks (loading / premium / reward). */
    void loadVideoAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void showVerticalVideoAd(ActivityConfig activity, AdListeners.VideoListener listener);

    void showInfoDialog(ActivityConfig activity, AdListeners.VideoListener listener);

    void showCpuAd(ActivityConfig activity, AdListeners.InteractionListener listener);

    void showExpressAd(ActivityConfig activity, AdListeners.InteractionListener listener);
}
