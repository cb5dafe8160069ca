/*
 * Implements AdSdkFactory by handing each request straight to one static AdLoaderFactory method
 * and returning its result unchanged, with no state of its own. The pairing of interface method
 * and factory method is one to one and is fixed only in this class. For example, getFeed is served
 * by createRewardAdapter, createBannerController by createVideoFromCode and getAccountManager by
 * createSettingsAdapter. When changing a mapping, the return type the interface requires is what
 * each factory method has to satisfy.
 */
package app.ads6;

import android.app.Activity;

import ad.splash.AdLoaderFactory;
import ads2.AccountManager;
import ads2.AdSdkFactory;
import ads2.BannerAdLoader;
import ads2.BannerController;
import ads2.FullscreenAdController;
import ads2.InterstitialLoader;
import ads2.NativeAdBinder;
import ads2.RewardAdLoader;
import ads2.RewardVideoAd;
import ads2.RewardVideoController;
import ads2.SplashAdLoader;
import ads2.VideoCallback;
import app.sdk.core.data.model.AdConfig3;

/**
 * The ad factory behind AdFacade.getConfig(): each format comes from ad.splash.AdLoaderFactory,
 * by the request's ad code or, for the Cached/Finished forms, by the switch ad of the type.
 */
public class VideoAdProvider implements AdSdkFactory {

    @Override
    public FullscreenAdController getFullscreen(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createFullScreenFromCode(config, activity);
    }

    @Override
    public FullscreenAdController getFullscreenCached(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createSplashAdapter(config, activity);
    }

    @Override
    public SplashAdLoader createSplashLoader(AdConfig3 config, String position, Activity activity) {
        // Only this splash loader receives the position; the preloader below is built from the
        // config and activity alone.
        return AdLoaderFactory.createDrawFromSource(config, position, activity);
    }

    @Override
    public RewardVideoController createRewardVideoControllerCached(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createSplashFromCode(config, activity);
    }

    @Override
    public SplashAdLoader createSplashPreloader(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createSplashFromSource(config, activity);
    }

    @Override
    public BannerController createBannerControllerCached(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createRewardFromCode(config, activity);
    }

    @Override
    public RewardAdLoader createFinishedRewardLoader(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createNativeFromCode(config, activity);
    }

    @Override
    public RewardAdLoader createRewardLoader(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createFeedFromCode(config, activity);
    }

    /** This factory plays no video of its own: the callback hears an error. */
    @Override
    public void off(Activity activity, String msg, VideoCallback callback) {
        if (callback != null) {
            callback.onVideoError();
        }
    }

    @Override
    public BannerAdLoader createBannerLoader(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createFeedAdapter(config, activity);
    }

    @Override
    public RewardVideoAd createRewardVideoAd(Activity activity, String id, String type) {
        // This is the only factory call without an AdConfig3: the id and type strings are passed
        // on exactly as given.
        return AdLoaderFactory.createWebAdapter(activity, id, type);
    }

    @Override
    public InterstitialLoader createInterstitialLoader(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createNativeFromSource(config, activity);
    }

    @Override
    public BannerController createBannerController(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createVideoFromCode(config, activity);
    }

    @Override
    public RewardVideoController createRewardVideoController(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createInterstitialFromCode(config, activity);
    }

    @Override
    public AccountManager getAccountManager(Activity activity) {
        // The account manager is built from the activity alone.
        return AdLoaderFactory.createSettingsAdapter(activity);
    }

    @Override
    public NativeAdBinder getFeed(AdConfig3 config, Activity activity) {
        return AdLoaderFactory.createRewardAdapter(config, activity);
    }
}
