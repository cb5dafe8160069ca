/*
 * Contract of the ad loader the SDK calls. It covers caching and cache checks plus feed, native
 * feed, splash, interstitial, content and video loads, each reporting through its own callback
 * type. Two call styles sit side by side. The older overloads take the activity, an int ad type
 * and a code directly. The newer ones take an AdConfig with an IAdCallback listener.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ad loader that the app hands the SDK (ad.loader.impl.AdLoaderImpl), with the callbacks of
 * each ad kind.
 */
public interface QfqAdLoader {

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /**
     * Same finish signal as QfqVideoCallback, plus a notice when the ad is shown.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * Adds a generic onAdShow that hands over the ad object, overloading the no-argument onAdShow
     * inherited from QfqFeedCallback, so implementers must supply both along with onAdError and
     * onDislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String title, String source);

        void onClick();

        void onClose();

        void onError();
    }

    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * Takes two codes to cache a mixed video; AdConfig carries the same pair as adCode and adCode2
     * for loadMixVideo.
     */
    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * The three loadFeed overloads differ only in whether a callback and an explicit ad type are
     * passed.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int source, ViewGroup container, String adCode, QfqFeedCallback listener);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback listener);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback listener);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback listener);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback listener);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    /**
     * The dialog overloads take the reward dialog texts directly, either a text with number and
     * unit or two texts. The AdConfig overload reads the same values from text1, text2, number and
     * unit.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, int number, String unit, QfqVideoCallback listener);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);
}
