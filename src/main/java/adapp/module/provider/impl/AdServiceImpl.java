/*
 * Turns ActivityConfig requests into calls on AdFacade loaders and controllers or on AdLauncher,
 * and forwards their callbacks to the matching AdListeners interface. Nearly every entry point
 * first checks the activity (and the container, where one is needed), reports failure on the
 * listener and returns early. loadVideoAd picks one of three video paths, and three paths
 * (vertical video, reward video and express) re-run themselves after an error when the config is
 * interactive. The only state kept across calls is activeAds, which loadBannerAd uses to reuse one
 * banner loader per showing config. Lifecycle observers release banner loaders and controllers
 * when a ComponentActivity is destroyed.
 */
package adapp.module.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.tabs.ads.AdLauncher;
import app.splash.PageRouter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.ad.reward.model.AdCloseInfo;
import app.sdk.core.data.model.AdConfig3;

import app.ads.AdHelper;

import app.services.SdkCore;
import app.services.AdUtils;
import app.services.AdService;

import app.ad.AdButtonConfig;
import app.ad.ActivityConfig;

import ads2.AdDialogController;
import ads2.RewardAdLoader;
import ads2.BannerAdLoader;
import ads2.InterstitialLoader;
import ads2.RewardVideoController;
import ads2.FullscreenAdController;
import ads2.BannerController;
import ads2.AdFacade;
import ads2.RewardVideoAd;

import app.core3.ScreenUtils2;

import app.json.StringDecryptor;

import app.ui.popup.PopupCallback;

import ads.api.AdListeners;
import ads.api.StringCallback;

import adcallback.BaseAdCallback;
import adcallback.BaseAdListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告服务实现
 * 整合头条广告、Banner、全屏视频、原生广告、信息流广告等功能
 */
public class AdServiceImpl implements AdService {
    /**
     * Built from the runtime class, so a subclass logs under its own simple name; it is used only
     * by the Log.e calls.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Maps String.valueOf(activityConfig.hashCode()) to a banner loader. Entries are added only
     * for configs that are showing and have a new non-null loader, and are removed by value in the
     * ON_DESTROY observer.
     */
    private Map<String, BannerAdLoader> activeAds = new HashMap<>();

    @Override
    public String getName() {
        // The name is whatever AdUtils.getTypeName derives from this instance.
        return AdUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Decrypted again on every call; nothing is cached.
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * 参数校验：检查 Activity 状态
     */
    private boolean isActivityUnusable(Activity activity) {
        // True for a null, finishing or destroyed activity. Only requestAd uses it; the other
        // entry points ask ActivityConfig.isActivityGone instead.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void loadSplashAd(ActivityConfig activityConfig) {
        // No listener exists on this path, so a gone activity is simply ignored.
        if (activityConfig.isActivityGone()) {
            return;
        }
        // Hands the activity, the description and the auto-close flag straight to
        // AdLauncher.dismissDialog.
        AdLauncher.dismissDialog(activityConfig.getActivity(), activityConfig.getDescription(), activityConfig.isAutoClose());
    }

    @Override
    public void loadBannerAd(ActivityConfig activityConfig, AdListeners.FullScreenListener listener) {
        ViewGroup container = activityConfig.getContainer();
        // A missing container and a gone activity are handled the same way: code 404 goes to the
        // listener, if there is one, and nothing is loaded.
        if (activityConfig.isActivityGone() || container == null) {
            if (listener != null) listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }

        // The accepted width is the full screen width and the height is 0. The description is the
        // ad code and the device id is the user id.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(activityConfig.getDescription())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activityConfig.getActivity()), 0)
                .userId(AdHelper.getDeviceId())
                .build();

        // Stays true unless an existing loader is reused, so a reused loader never gets a second
        // lifecycle observer.
        boolean needListener = true;
        BannerAdLoader adLoader;
        // Only showing configs are cached; for any other config a new, untracked loader is made on
        // every call.
        if (activityConfig.isShowing()) {
            // Configs with equal hash codes share one entry. For example, calling twice with the
            // same showing config finds the key the second time, releases the stored loader and
            // loads the banner again with it.
            String key = String.valueOf(activityConfig.hashCode());
            if (activeAds.containsKey(key)) {
                adLoader = activeAds.get(key);
                // The earlier banner is released before the same loader loads into the container
                // again.
                adLoader.release();
                needListener = false;
            } else {
                adLoader = AdFacade.getConfig().createBannerLoader(adConfig, activityConfig.getActivity());
                if (adLoader != null) {
                    // A null loader is never stored, so a failed create leaves the key free for
                    // the next call.
                    activeAds.put(key, adLoader);
                }
            }
        } else {
            adLoader = AdFacade.getConfig().createBannerLoader(adConfig, activityConfig.getActivity());
        }

        // Covers a null loader from either factory branch; the early exit above reports the same
        // 404 code.
        if (adLoader == null) {
            if (listener != null) listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }

        // Every listener method checks for null, because callers may pass no listener.
        adLoader.loadBanner(activityConfig.getContainer(), new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onLoaded() {
                // A loaded banner is reported through onAdReward; the container is then emptied
                // only when the config is selectable.
                if (listener != null) listener.onAdReward();
                if (activityConfig.isSelectable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
                // Closing always empties the container after the listener has been told.
                container.removeAllViews();
            }
        });

        // The observer is added only for ComponentActivity; other activities get no automatic
        // release.
        if (needListener) {
            final BannerAdLoader loaderRef = adLoader;
            if (activityConfig.getActivity() instanceof androidx.activity.ComponentActivity) {
                ((androidx.activity.ComponentActivity) activityConfig.getActivity())
                        .getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first, so the release runs once per
                            // destroy.
                            source.getLifecycle().removeObserver(this);
                            if (loaderRef != null) {
                                loaderRef.release();
                            }
                            // Drops one map entry whose value is this loader, which frees the hash
                            // key for later calls.
                            activeAds.values().remove(loaderRef);
                        }
                    }
                });
            }
        }

        bindAdView(activityConfig.getContainer());
    }

    @Override
    public void bindAdView(View container) {
    }

    @Override
    public void loadRewardAd(ActivityConfig activityConfig, AdListeners.SplashListener listener) {
        // Failure is reported as onError(404), then onResponse(false, null), then
        // onComplete(false). The error callback below uses the same order.
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onComplete(false);
            }
            return;
        }

        // A fixed 1080x1920 accepted size is used whatever the screen is.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(activityConfig.getDescription())
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();

        // An interstitial loader is created here, and it is only preloaded, never shown, by this
        // method.
        InterstitialLoader interstitialLoader = AdFacade.getConfig()
                .createInterstitialLoader(adConfig, activityConfig.getActivity());

        if (interstitialLoader == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onComplete(false);
            }
            return;
        }

        // Success is reported on preload: onResponse(true, creativeId), then onComplete(true).
        interstitialLoader.preload(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onPreloaded(String creativeId) {
                if (listener != null) {
                    listener.onResponse(true, creativeId);
                    listener.onComplete(true);
                }
            }

            @Override
            public void onAdShow(String creativeId) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onSkip() {
                if (listener != null) listener.onSkip();
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false, null);
                    listener.onComplete(false);
                }
            }
        });
    }

    @Override
    public void showVideoAd(ActivityConfig activityConfig, AdListeners.VideoListener listener) {
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                // The result flag is whatever SdkCore's isIgnoreAdOnDebug returns, not a fixed
                // false. The null-ad branch below does the same.
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The ad is built from the activity, the description and the subtitle.
        RewardVideoAd rewardVideoAd = AdFacade.getConfig().createRewardVideoAd(
                activityConfig.getActivity(),
                activityConfig.getDescription(),
                activityConfig.getSubtitle()
        );

        if (rewardVideoAd == null) {
            Log.e(TAG, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        RewardVideoAd.RewardAdListener rewardListener = new RewardVideoAd.RewardAdListener() {
            @Override
            public void onAdShow(String creativeId) {
                if (listener != null) listener.onVideoShow(creativeId);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // A playback error always reports false, unlike the early exits, which report
                    // the debug flag.
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCloseInfo closeInfo) {
                // Closing counts as success and passes the code id of the ad that actually showed,
                // taken from closeInfo.
                if (listener != null) listener.onResponse(true, closeInfo.getRealShowAdCodeId());
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }
        };

        // isDismissable goes in as the second show argument.
        rewardVideoAd.show(rewardListener, activityConfig.isDismissable());
    }

    @Override
    public void requestAd(Activity activity, String adType, AdButtonConfig buttonConfig, StringCallback callback) {
        // Callers always get a result; an unusable activity yields an empty string at once.
        if (isActivityUnusable(activity)) {
            if (callback != null) callback.onResult("");
            return;
        }

        // buttonConfig must not be null, because its type and its toString form are read here; the
        // dialog's result string is relayed unchanged.
        AdLauncher.showDialog(activity, adType, buttonConfig.getType(), buttonConfig.toString(), result -> {
            if (callback != null) callback.onResult(result);
        });
    }

    @Override
    public void showInterstitialAd(ActivityConfig activityConfig, AdListeners.SplashListener listener) {
        // Here onComplete comes before onResponse, the reverse of loadRewardAd's order; the error
        // callback below keeps this order.
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                listener.onComplete(false);
                listener.onResponse(false, null);
            }
            return;
        }

        // Columns, description and the animated flag are passed as they are to
        // AdLauncher.loadInteractionAd.
        AdLauncher.loadInteractionAd(
                activityConfig.getActivity(),
                activityConfig.getColumns(),
                activityConfig.getDescription(),
                activityConfig.isAnimated(),
                new FullscreenAdController.FullscreenListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) listener.onAdClicked();
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            // A dismissed full-screen ad counts as a success.
                            listener.onComplete(true);
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onComplete(false);
                            listener.onResponse(false, null);
                        }
                    }
                }
        );
    }

    @Override
    public void showCpuAd(ActivityConfig activityConfig, AdListeners.InteractionListener listener) {
        // The same gone-or-no-container check as the banner path, reported as 404.
        if (activityConfig.isActivityGone() || activityConfig.getContainer() == null) {
            if (listener != null) listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }

        AdLauncher.loadCpuAd(
                activityConfig.getActivity(),
                activityConfig.getContainer(),
                activityConfig.getLabel(),
                (int) activityConfig.getTimeout(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onAdShow();
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) listener.onError(code, message);
                    }
                }
        );

        bindAdView(activityConfig.getContainer());
    }

    @Override
    public void loadVideoAd(ActivityConfig activityConfig, AdListeners.VideoListener listener) {
        // 根据类型选择广告形式
        if (activityConfig.isLoading()) {
            // isLoading is checked first, so a config with both isLoading and isPremium true goes
            // to showVideoAd.
            showVideoAd(activityConfig, listener);
        } else if (activityConfig.isPremium()) {
            // Premium configs that are not loading go to the vertical video path; every other
            // config goes to showRewardAd.
            showVerticalVideoAd(activityConfig, listener);
        } else {
            showRewardAd(activityConfig, listener);
        }
    }

    @Override
    public void showVerticalVideoAd(ActivityConfig activityConfig, AdListeners.VideoListener listener) {
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Use RewardAdLoader with orientation support
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(activityConfig.getDescription())
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(activityConfig.isCancelable() 
                        ? AdConfig3.VIDEO_ORIENTATION_VERTICAL 
                        : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // isFinished picks createFinishedRewardLoader; otherwise createRewardLoader is used. Both
        // take the same config.
        RewardAdLoader rewardAdLoader;
        if (activityConfig.isFinished()) {
            rewardAdLoader = AdFacade.getConfig()
                    .createFinishedRewardLoader(adConfig, activityConfig.getActivity());
        } else {
            rewardAdLoader = AdFacade.getConfig()
                    .createRewardLoader(adConfig, activityConfig.getActivity());
        }

        if (rewardAdLoader == null) {
            Log.e(TAG, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls the BaseAdCallback method first, then forwards to the listener.
        BaseAdCallback baseAdCallback = new BaseAdCallback() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (listener != null) listener.onVideoShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // When interactive, the title and body are cleared and the whole method runs again
                // with the same config and listener. It builds a new loader, and this repeats on
                // each further error for as long as isInteractive stays true.
                if (activityConfig.isInteractive()) {
                    activityConfig.clearTitleAndBody();
                    showVerticalVideoAd(activityConfig, listener);
                } else if (listener != null) {
                    listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onReward(String s) {
                super.onReward(s);
                // Success is reported on reward, with the reward string as the result value.
                if (listener != null) listener.onResponse(true, s);
            }
        };

        rewardAdLoader.requestRewardAd(baseAdCallback, activityConfig.isDismissable());
    }

    @Override
    public void showRewardAd(ActivityConfig activityConfig, AdListeners.VideoListener listener) {
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // isCancelable true gives vertical video and false gives horizontal; the accepted size is
        // fixed at 1080x1920.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(activityConfig.getDescription())
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(activityConfig.isCancelable()
                        ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoController rewardVideoController;
        // isFinished picks the plain controller; otherwise the cached variant is used.
        if (activityConfig.isFinished()) {
            rewardVideoController = AdFacade.getConfig().createRewardVideoController(adConfig, activityConfig.getActivity());
        } else {
            rewardVideoController = AdFacade.getConfig().createRewardVideoControllerCached(adConfig, activityConfig.getActivity());
        }

        if (rewardVideoController == null) {
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        BaseAdListener baseAdListener = new BaseAdListener() {
            @Override
            public void onAdShow(String creativeId) {
                super.onAdShow(creativeId);
                if (listener != null) listener.onVideoShow(creativeId);
            }

            @Override
            public void onVideoFailed(int eventType, String content) {
                super.onVideoFailed(eventType, content);
                // A video failure reports the debug flag rather than a plain false.
                if (listener != null) listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (activityConfig.isInteractive()) {
                    // This path resets title and body through setTitleAndBody(null, null) and then
                    // retries itself, like the vertical path.
                    activityConfig.setTitleAndBody(null, null);
                    showRewardAd(activityConfig, listener);
                } else if (listener != null) {
                    listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onVideoCached(String reward) {
                super.onVideoCached(reward);
                // Success is reported once the video is cached, carrying the reward string.
                // onRewardVerify below is forwarded as a separate event.
                if (listener != null) listener.onResponse(true, reward);
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null) listener.onRewardVerify();
            }
        };

        rewardVideoController.showRewardVideo(baseAdListener, activityConfig.isDismissable());
    }

    @Override
    public void loadNativeAd(ActivityConfig activityConfig, AdListeners.NativeListener listener) {
        // These values are read before the gone check below, so getActivity and the other getters
        // run even when the activity is gone.
        Activity activity = activityConfig.getActivity();
        int i = activityConfig.getOffsetX();
        int j = activityConfig.getOffsetY();
        boolean isClickable = activityConfig.isClickable();
        String adCode = activityConfig.getDescription();
        ViewGroup container = activityConfig.getContainer();

        if (activityConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The argument order is offset X, container, clickable flag, offset Y, feed style and then
        // ad code.
        AdLauncher.loadFeedAd(activity, i, container, isClickable, j, activityConfig.getFeedStyle(), adCode, new QfqAdLoader.QfqNativeFeedCallback() {
            // The no-argument show callback is left empty; showing is reported by the generic
            // overload below, which has the ad object.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError(int code, String message) {
                if (listener != null) listener.onError(code, message);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }

            @Override
            public <T> void onAdShow(T t) {
                if (listener != null) {
                    // The cast assumes t is a TTFeedAd. The listener gets its interaction type and
                    // button text first, then the raw object.
                    TTNativeAd ttNativeAd = (TTFeedAd) t;
                    listener.onAdShow(ttNativeAd.getInteractionType(), ttNativeAd.getButtonText());
                    listener.onAdShow(t);
                }
            }
        });
    }

    @Override
    public void showInfoDialog(ActivityConfig activityConfig, AdListeners.VideoListener listener) {
        if (activityConfig.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = activityConfig.getDescription();
        int type = activityConfig.getMode();
        // data is the dialog's JSON payload; baseData is nested inside it under a decrypted key.
        JSONObject data = new JSONObject();
        JSONObject baseData = new JSONObject();
        try {
            // A fixed 3, the gravity and the ad code go into baseData under decrypted keys.
            baseData.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 3);
            baseData.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getGravity());
            baseData.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), adCode);
            data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), baseData);

            // Mode 1 nests category, index and extra text in a separate object. Mode 2 puts
            // primary text and hint directly on data. Any other mode adds neither.
            if (type == 1) {
                // 构建类型1的数据
                JSONObject type1Data = new JSONObject();
                type1Data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getCategory());
                type1Data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getIndex());
                type1Data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getExtraText());
                data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), type1Data);

            } else if (type == 2) {
                // 构建类型2的数据
                data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getPrimaryText());
                data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), activityConfig.getHint());
            }

            JSONObject taskCount = new JSONObject();
            // The account count fills a decrypted format string twice: as is, and divided by
            // 10000f. For example, 25000 gives 25000 and 2.5.
            int task = SdkCore.getAccountService().getAccountCount();
            taskCount.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringDecryptor.decryptString(new byte[]{}, new byte[]{}), task, task / 10000f));
            data.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), taskCount);
        } catch (JSONException e) {
            // A JSON error is only printed; the dialog still opens with whatever was added before
            // the failure.
            e.printStackTrace();
        }

        // Both dialog callbacks dismiss the dialog first. Closing reports true, while a result
        // reports the debug flag and drops the result string.
        AdDialogController dialog = AdHelper.createReporter();
        dialog.showAdDialog(activityConfig.getActivity(), type, data.toString(), new AdDialogController.DialogListener() {
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (listener != null) listener.onResponse(true, null);
            }

            @Override
            public void onResult(String result) {
                dialog.dismiss();
                if (listener != null) listener.onResponse(SdkCore.getInstance().isIgnoreAdOnDebug(), null);
            }
        });
    }

    @Override
    public void initAd(Context context, String adAppId, AdListeners.StatusListener listener) {
        // The router callback is registered only when a listener exists, but the page is opened
        // either way.
        if (listener != null) {
            PageRouter.getInstance().addCallback(new PopupCallback() {
                @Override
                public void onStateChanged(int state) {
                    // Router state changes and messages are relayed one-to-one to onStatusChanged
                    // and onInfo.
                    listener.onStatusChanged(state);
                }

                @Override
                public void onMessage(String message, String type, String id) {
                    listener.onInfo(message, type, id);
                }
            });
        }
        PageRouter.openPage(context, adAppId);
    }

    @Override
    public void showExpressAd(ActivityConfig activityConfig, AdListeners.InteractionListener listener) {
        final Activity activity = activityConfig.getActivity();
        final ViewGroup container = activityConfig.getContainer();

        // A gone activity or a missing container reports 404 and stops before any controller is
        // created.
        if (activityConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String adCode;
        // A null or empty description falls back to the activity's simple class name as the ad
        // code.
        if (TextUtils.isEmpty(activityConfig.getDescription())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = activityConfig.getDescription();
        }

        // The accepted width is the screen width minus ScreenUtils2.pxToDp(activity, 76), with
        // height 0.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.pxToDp(activity, 76.0F);
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getDeviceId())
                .build();

        BannerController bannerController;
        // isFinished picks a fresh controller; otherwise the cached variant is used.
        if (activityConfig.isFinished()) {
            bannerController = AdFacade.getConfig().createBannerController(adConfig, activity);
        } else {
            bannerController = AdFacade.getConfig().createBannerControllerCached(adConfig, activity);
        }

        if (bannerController == null) {
            if (listener != null) listener.onError(404, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }

        BannerController.BannerCallback callback = new BannerController.BannerCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                // When interactive, title and body are cleared and the method re-runs, repeating
                // on each error while isInteractive stays true. Otherwise the error goes to the
                // listener.
                if (activityConfig.isInteractive()) {
                    activityConfig.clearTitleAndBody();
                    showExpressAd(activityConfig, listener);
                } else if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdClicked() {
                // A click empties the container before the listener is told, but only when the
                // config is clickable.
                if (activityConfig.isClickable()) {
                    container.removeAllViews();
                }
                if (listener != null) listener.onAdClicked();
            }
        };

        // isDismissable is passed through to showBannerWithRefresh.
        bannerController.showBannerWithRefresh(container, callback, activityConfig.isDismissable());

        bindAdView(activityConfig.getContainer());

        // Unlike banners, controllers are not tracked in activeAds; every call adds its own
        // destroy observer on a ComponentActivity.
        if (activity instanceof androidx.activity.ComponentActivity) {
            final BannerController controllerRef = bannerController;
            ((androidx.activity.ComponentActivity) activity)
                    .getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The observer removes itself and then releases the controller it
                        // captured, once per destroy.
                        controllerRef.release();
                    }
                }
            });
        }
    }
}
