package ads2;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig3;

/**
 * Several methods share a return type, so calling the wrong one still compiles. Choose by name.
 * The plain form takes the ad of the request's ad code, the Cached/Finished form the switch ad
 * of the same type.
 */
public interface AdSdkFactory {

    FullscreenAdController getFullscreen(AdConfig3 config, Activity activity);

    FullscreenAdController getFullscreenCached(AdConfig3 config, Activity activity);

    SplashAdLoader createSplashLoader(AdConfig3 config, String position, Activity activity);

    RewardVideoController createRewardVideoControllerCached(AdConfig3 config, Activity activity);

    SplashAdLoader createSplashPreloader(AdConfig3 config, Activity activity);

    BannerController createBannerControllerCached(AdConfig3 config, Activity activity);

    RewardAdLoader createFinishedRewardLoader(AdConfig3 config, Activity activity);

    RewardAdLoader createRewardLoader(AdConfig3 config, Activity activity);

    /**
     * off returns nothing, so results arrive only through callback.
     */
    void off(Activity activity, String msg, VideoCallback callback);

    BannerAdLoader createBannerLoader(AdConfig3 config, Activity activity);

    /**
     * createRewardVideoAd takes the two ad codes instead of an AdConfig3.
     */
    RewardVideoAd createRewardVideoAd(Activity activity, String id, String type);

    InterstitialLoader createInterstitialLoader(AdConfig3 config, Activity activity);

    BannerController createBannerController(AdConfig3 config, Activity activity);

    RewardVideoController createRewardVideoController(AdConfig3 config, Activity activity);

    AccountManager getAccountManager(Activity activity);

    NativeAdBinder getFeed(AdConfig3 config, Activity activity);
}
