/*
 * Adapts the QfqAdLoader interface to the app's ad launchers: each method turns its inputs into a
 * call on AdLoader, AdLauncher or AdFacade, and wraps the caller's callback in a listener that
 * forwards events back. Methods taking an AdConfig first check isInvalid; if it is set, they
 * answer the callback with onResponse(false, null) and stop without touching any launcher.
 * loadVideo(AdConfig) picks among the mix, fullscreen and rewarded paths, and
 * loadVideoWithDialog(AdConfig) picks a dialog variant by dialog type. The class holds no state
 * besides a log tag, and its anonymous listeners null-check the callback before each call.
 */
package ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.tabs.ads.AdLauncher;

import app.sdk.ad.reward.model.AdCloseInfo;

import ads.shared.StringDecoder;

import ads2.FullscreenAdController;
import ads2.AdFacade;
import ads2.RewardVideoAd;

import app.core3.AdLoader;

import app.ads.callback.VideoCallbackForwarder;
import app.ads.callback.VideoCallbackNotifier;
import app.ads.callback.VideoCallbackReporter;

import ad.feed.AdCallbackAdapter;
import ad.feed.AdConfig2;
import ad.feed.VideoShowListener;
import ad.feed.AdHelper;
import ad.feed.VideoShowStringListener;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name rather than
     * AdLoaderImpl.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Passes only the success flag to the callback's onFinish, and a null callback makes the call
     * a no-op.
     */
    public static void notifyVideoFinished(QfqVideoCallback callback, boolean success, String error) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
    public static void notifyVideoFinishedQuiet(QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
    /**
     * Same forwarding as the two methods above: success goes to onFinish when the callback is
     * non-null.
     */
    public static void notifyVideoFinishedAfterShow(QfqVideoCallback callback, boolean success, String adCode) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // Preloads the ad of the given type; other types are ignored
        try {
            // Dispatches on adType to exactly one AdLoader call, passing the same activity and
            // adCode; for example adType 3 calls loadIfAbsent. Type 2 and any value outside 0, 1
            // and 3 to 6 match no case and do nothing.
            switch (adType) {
                case 0:
                    AdLoader.load(activity, adCode);
                    break;
                case 1:
                    AdLoader.loadNow(activity, adCode);
                    break;
                case 3:
                    AdLoader.loadIfAbsent(activity, adCode);
                    break;
                case 4:
                    AdLoader.show(activity, adCode);
                    break;
                case 5:
                    AdLoader.hide(activity, adCode);
                    break;
                case 6:
                    AdLoader.bindAccount(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable from the AdLoader call is caught here, so the caller always sees a
            // normal return whatever the loader threw.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        // adCode2 goes to hide first, then adCode to show; swapping the arguments or the order
        // changes which code each call receives.
        AdLoader.hide(activity, adCode2);
        AdLoader.show(activity, adCode);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Maps adType to an AdLoader query, and the mapping differs from cacheAd's: type 4
            // asks isPlaying here while cacheAd sends type 4 to show. Unknown types, including 2,
            // answer false.
            switch (adType) {
                case 0:
                    return AdLoader.isLoaded(activity, adCode);
                case 1:
                    return AdLoader.isReady(activity, adCode);
                case 4:
                    return AdLoader.isPlaying(activity, adCode);
                case 5:
                    return AdLoader.canShow(activity, adCode);
                case 3:
                    return AdLoader.isCached(activity, adCode);
                case 6:
                    return AdLoader.isBlocked(activity, adCode);
                default:
                    return false;
            }
        } catch (Throwable e) {
            // A Throwable from the query is caught and execution falls through to return false, so
            // a failing check reads as not cached.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback, which the four-argument overload tolerates because its
        // listener null-checks before forwarding.
        loadFeed(activity, container, adCode, null);
    }

    /**
     * Rejects an invalid config before reading the activity, then builds an AdConfig2 from the
     * config and hands it to AdLauncher.loadRewardAd.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        //全屏视频广告
        if (config.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        // Field mapping into AdConfig2: adCode becomes the title, isVertical the vertical flag,
        // isAutoCache the visible flag and isAutoBackup the tracking flag; a config with autoCache
        // true and autoBackup false yields setVisible(true) and setTracking(false).
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode())
                .setVertical(config.isVertical())
                .setVisible(config.isAutoCache())
                .setTracking(config.isAutoBackup());
        // Each listener event is relayed one-to-one to the IVideoCallback, with the ad code
        // reported by the launcher passed through unchanged.
        AdLauncher.loadRewardAd(activity, adConfig, new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback listener) {
        // The true argument is a fixed flag for loadInteractionAd. Both an error and a dismissal
        // call listener.onFinish, so the caller sees the same signal for either and receives
        // neither the error code nor the message; clicks are not forwarded.
        AdLauncher.loadInteractionAd(activity, adType, adCode, true, new FullscreenAdController.FullscreenListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Same invalid-config guard as the video loaders; here AdConfig2 carries the container instead
     * of an orientation flag, and the caller's callback reaches showInterstitialAd unwrapped, so
     * any null check on it is up to the launcher.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        //插屏全屏广告
        if (config.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode())
                .setContainer(config.getContainer())
                .setVisible(config.isAutoCache())
                .setTracking(config.isAutoBackup());
        AdLauncher.showInterstitialAd(activity, adConfig, callback);
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config is answered with onResponse(false, null) before any ad object is
        // created.
        if (config.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        Activity activity = config.getActivity();
        // The ad is built by the facade's config from both ad codes; a null result is logged and
        // reported to the callback as a failure, and nothing is shown.
        RewardVideoAd fullscreenVideoAd = AdFacade.getConfig().createRewardVideoAd(activity, config.getAdCode(), config.getAdCode2()
        );
        if (fullscreenVideoAd == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != callback) {
                callback.onResponse(false, null);
            }
        } else {
            // isAutoCache is passed as the second argument to show. Show maps to onVideoShow,
            // error to onResponse(false, null), click to onAdVideoBarClick and skip to
            // onVideoSkip; success is reported only on close.
            fullscreenVideoAd.show(new RewardVideoAd.RewardAdListener() {
                @Override
                public void onAdShow(String adCode) {
                    if (callback != null) {
                        callback.onVideoShow(adCode);
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onAdVideoBarClick();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (null != callback) {
                        callback.onVideoSkip();
                    }
                }

                @Override
                public void onAdClose(AdCloseInfo adCloseInfo) {
                    String tag = TAG;
                    String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCloseInfo);
                    if (callback != null) {
                        // Completion carries the id from getRealShowAdCodeId rather than
                        // config.getAdCode(); adCloseInfo must be non-null here whenever a
                        // callback is present, since the id is read from it.
                        callback.onResponse(true, adCloseInfo.getRealShowAdCodeId());
                    }
                }

            }, config.isAutoCache());
        }
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback listener) {
        // The listener is passed straight through, with no wrapping or null check at this level.
        AdLauncher.showCpuAd(activity, container, adCode, listener);
    }

    @Override
    public void loadNativeFeed(Activity activity, int source, ViewGroup container, String adCode, QfqFeedCallback listener) {
        // Zero width and height are forwarded to the seven-argument overload when the caller gives
        // no size.
        loadNativeFeed(activity, source, container, 0, 0, adCode, listener);
    }

    /**
     * Built and guarded exactly like loadFullscreenVideo, but this path goes through
     * AdLauncher.loadFullscreenAd while the fullscreen path uses loadRewardAd; keep that crossing
     * in mind when changing either method.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        //普通激励视频广告
        if (config.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode())
                .setVertical(config.isVertical())
                .setVisible(config.isAutoCache())
                .setTracking(config.isAutoBackup());
        AdLauncher.loadFullscreenAd(activity, adConfig, new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener) {
        AdLauncher.loadSplashAd(activity, container, adCode, listener);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback listener) {
        // The plain video callback is wrapped in a VideoCallbackNotifier before reaching
        // showAdOfType.
        AdLauncher.showAdOfType(activity, adType, adCode, new VideoCallbackNotifier(listener));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, int number, String unit, QfqVideoCallback listener) {
        // text1, number and unit travel unchanged to reportWithExtraInt with the callback wrapped
        // in a VideoCallbackForwarder; the AdConfig overload reaches the same launcher call when
        // the dialog type is 1.
        AdLauncher.reportWithExtraInt(activity, adType, adCode, text1, number, unit, new VideoCallbackForwarder(listener));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // super runs before forwarding in both overrides, so AdCallbackAdapter's own handling
        // happens first; shows go to onAdShow and errors to onAdError with code and message
        // intact.
        AdLauncher.showBannerWithSlot(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback listener) {
        // All arguments, including any zero size from the shorter overload, go unchanged to
        // loadFeedAdNoFlag.
        AdLauncher.loadFeedAdNoFlag(activity, adType, container, width, height, adCode, listener);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback2) {
        // Show maps to callback2.onAdShow and a response to onFinish with only the success flag.
        AdLauncher.showAdOfType(activity, adType, adCode, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String s) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip does not reach callback2; instead this same listener instance is handed
                // to AdHelper.registerListener.
                AdHelper.registerListener(this);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback) {
        // Two-text variant of the dialog call, with the callback wrapped in a
        // VideoCallbackReporter.
        AdLauncher.reportWithExtras(activity, adType, adCode, text1, text2, new VideoCallbackReporter(callback));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {
        // Behaves like the four-argument loadFeed: container, adCode and the wrapped callback go
        // to showBannerWithSlot.
        AdLauncher.showBannerWithSlot(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Checks run in a fixed order, so a config where isLoadMixVideo and isLoadFullScreenVideo
        // are both true takes the mix path, and one with neither flag falls back to the rewarded
        // path. No invalid check is needed here because each target method does its own.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            //全屏视频广告
            loadFullscreenVideo(config, callback);
        } else {
            //普通激励视频广告
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener serves both dialog variants, relaying show, response and skip events
        // unchanged.
        VideoShowStringListener videoCallback = new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }
        };
        // Dialog type 1 selects the numeric variant using preDesc, number and unit; any other
        // value, such as 0 or 2, selects the two-text variant using text1 and text2.
        if (config.getDialogType() == 1) {
            AdLauncher.reportWithExtraInt(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), videoCallback);
        } else {
            AdLauncher.reportWithExtras(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(),
                    config.getText2(), videoCallback);
        }
    }

}
