package ads2;

import android.app.Activity;

import app.ads.core.sdk.model.AdConfig;

/**
 * Several methods share a return type, so calling the wrong one still compiles. Choose by name.
 */
public interface AdSdkFactory {

    FullscreenAdController transition(AdConfig config, Activity activity);

    FullscreenAdController view(AdConfig config, Activity activity);

    SplashAdLoader splash(AdConfig config, String msgType, Activity activity);

    RewardVideoController editTimeoutAction(AdConfig config, Activity activity);

    SplashAdLoader end(AdConfig config, Activity activity);

    BannerController scale(AdConfig config, Activity activity);

    RewardAdLoader apply(AdConfig config, Activity activity);

    RewardAdLoader get(AdConfig config, Activity activity);

    /**
     * off returns nothing, so results arrive only through callback.
     */
    void off(Activity activity, String msg, VideoCallback callback);

    BannerAdLoader getElement(AdConfig config, Activity activity);

    /**
     * count takes an id and a type instead of an AdConfig.
     */
    RewardVideoAd count(Activity activity, String id, String type);

    InterstitialLoader remove(AdConfig config, Activity activity);

    BannerController on(AdConfig config, Activity activity);

    RewardVideoController config(AdConfig config, Activity activity);

    AccountManager prepare(Activity activity);

    NativeAdBinder load(AdConfig config, Activity activity);
}
