/*
 * Turns caller requests for feed, banner, native, splash, reward, fullscreen, interstitial,
 * interaction, content and dialog ads into AdConfig3 requests, gets a loader or controller from
 * AdFacade.getConfig(), and relays that loader's events to the caller's callback. Most request
 * methods set the ad code from a title, set an accepted view size and the device id, and pick a
 * cached or fresh loader through AdConfig2.isLoaded(). When no loader comes back they report
 * failure at once. The reward, fullscreen, banner and interaction paths call themselves again on
 * error while the AdConfig2 reports tracking, after its sources are reset. Three static maps hold
 * the shared state: dialog presenters, pending dialog loggers, and activity classes already
 * watched for destruction. Lifecycle observers on a ComponentActivity release the splash, banner
 * and native loaders, and the cached dialog presenters, on ON_DESTROY.
 */
package app.tabs.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.shared.StringDecoder;

import app.sdk.core.data.model.AdConfig3;

import app.ads.AdHelper;

import app.device.AdDispatcher;

import ads2.AdDialogController;
import ads2.AdDialogPresenter;
import ads2.BannerAdLoader;
import ads2.BannerController;
import ads2.AdFacade;
import ads2.FullscreenAdController;
import ads2.InterstitialLoader;
import ads2.NativeAdBinder;
import ads2.RewardAdLoader;
import ads2.RewardVideoController;
import ads2.SplashAdLoader;

import app.model.user.CoinManager;

import app.core3.FeatureGate;
import app.core3.ScreenUtils2;

import ad.feed.AdCallback;
import ad.feed.AdCallbackAdapter;
import ad.feed.AdConfig2;
import ad.feed.AdListenerWrapper;
import ad.feed.AdLogAdapter;
import ad.feed.AdReportBuilder;
import ad.feed.BaseFeedCallback;
import ad.feed.FeedAdBinder;
import ad.feed.Logger;
import ad.feed.VideoAdAdapter;
import ad.feed.VideoShowListener;
import ad.feed.VideoShowStringListener;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static, so the three maps below are shared by every caller in the process.
 */
public class AdLauncher {
    /**
     * Reusable dialog presenters keyed by the activity's fully qualified class name followed by
     * the dialog id, for example "a.b.MainActivity" plus "home" gives "a.b.MainActivityhome". The
     * destroy observer in showDialog closes and removes them.
     */
    private static Map<String, AdDialogPresenter> dialogs = new HashMap<>();
    /**
     * Loggers waiting for a dialog outcome, keyed by dialogId plus keyword.hashCode(). For
     * example, dialog id "d1" and a keyword hash of 42 give "d142", and a null dialog id gives
     * "null42". Each entry is called once and then removed.
     */
    private static Map<String, Logger> callbacks = new HashMap<>();
    /**
     * Tag passed to Log.e in loadRewardAd and returned by getLogTag.
     */
    private static final String TAG = "";
    /**
     * Activity class names that already have a destroy observer from showDialog, so each class
     * gets one observer at a time. Only the keys are read.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Fire-and-forget entry point: the listener's callbacks only build message strings, so the
     * caller gets no show, click, dismiss or error notification.
     */
    public static void showInteractionAd(Activity activity, int mode, String title, boolean detailEntry) {
        loadInteractionAd(activity, mode, title, detailEntry, new FullscreenAdController.FullscreenListener() {
            @Override
            public void onAdClicked() {
                AdLauncher.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShow() {
                AdLauncher.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                AdLauncher.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String message) {
                AdLauncher.getLogTag();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }
        });
    }

    /**
     * Mode 5 takes the reward path, and every other value, including 0 and negatives, takes the
     * fullscreen path. config is dereferenced here, so it must be non-null even though both
     * loaders check for null themselves.
     */
    public static void dispatchAdRequest(Activity activity, AdConfig2 config, AdCallback callback) {
        if (config.getMode() == 5) {
            loadRewardAd(activity, config, callback);
        } else {
            loadFullscreenAd(activity, config, callback);
        }
    }

    /**
     * Returns the live map, not a copy. The destroy observer in showDialog iterates it and removes
     * entries through this getter.
     */
    public static Map getDialogs() {
        return dialogs;
    }

    /**
     * Loads a feed ad into container. A null or finishing activity returns at once without calling
     * qfqFeedCallback.
     */
    public static void loadFeedAd(Activity activity, int width, ViewGroup container, boolean dismissClear,
                                  int height1, int height2, String title, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A non-positive height1 is replaced by the screen width minus pxToDp(76). For example, a
        // width of 400 and a pxToDp result of 20 give 380.
        if (height1 <= 0) {
            height1 = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.pxToDp(activity, 76.0F);
        }
        // A non-positive height2 becomes half of height1 with integer division, so 375 gives 187.
        // A positive height2 is used as is.
        int acceptedHeight = height2 <= 0 ? height1 / 2 : height2;

        // A null or empty title falls back to the activity's simple class name as the ad code.
        String finalTitle = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(finalTitle)
                .adViewAcceptedSize(height1, acceptedHeight)
                .userId(AdHelper.getDeviceId())
                .build();

        // With no binder the caller gets error code 404 and nothing is attached to the container.
        NativeAdBinder binder = AdFacade.getConfig().getFeed(adConfig, activity);
        if (binder == null) {
            if (qfqFeedCallback != null) {
                qfqFeedCallback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The binder reports through this listener. Layout work happens only in onAdShow, not when
        // the request is made.
        binder.setInteractionListener(new NativeAdBinder.NativeAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding, so a hidden slot becomes visible
                // as soon as an ad is shown. The ad is cast to TTFeedAd, so any other type
                // delivered here throws ClassCastException.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                FeedAdBinder.bindFeedAd(activity, width, container, (TTFeedAd) ad, binder, qfqFeedCallback);
                AdDispatcher.addOverlay(container);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
                // A native feed callback receives both the plain onAdShow() above and this typed
                // onAdShow(ad), in that order.
                if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // With dismissClear set, a click empties the container, so the ad view disappears
                // after it is tapped.
                if (dismissClear) {
                    container.removeAllViews();
                }

                // BaseFeedCallback implementations get prepare() on each click, whether or not the
                // container was cleared.
                if (qfqFeedCallback instanceof BaseFeedCallback) {
                    ((BaseFeedCallback) qfqFeedCallback).prepare();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(errorCode, errorMsg);
                }
            }
        });
        // Runs right after the listener is attached, before any ad event has arrived.
        FeatureGate.resetView(container);
    }

    /**
     * Shows an ad dialog and, when logger is given, routes the dialog's outcome to it. A non-empty
     * dialogId reuses the presenter cached for this activity class; an empty one gets a new
     * presenter that is closed when the dialog closes.
     */
    public static void showDialog(Activity context, String dialogId, int adType,
                                  String keyword, Logger logger) {
        AdDialogPresenter loader;

        // Built the same way as key below, so a lookup here finds exactly what an earlier call
        // stored.
        String cacheKey = context.getClass().getName() + dialogId;
        if (!TextUtils.isEmpty(dialogId) && dialogs.containsKey(cacheKey)) {
            loader = dialogs.get(cacheKey);
        } else {
            loader = AdHelper.createAdLoader();
        }

        if (!TextUtils.isEmpty(dialogId)) {
            String activityName = context.getClass().getName();
            String key = activityName + dialogId;

            // Only the first presenter for a key is stored, and later calls with the same activity
            // class and dialog id reuse it.
            if (!dialogs.containsKey(key)) {
                dialogs.put(key, loader);
            }

            // Registers at most one destroy observer per activity class name at a time. A plain
            // Activity that is not a ComponentActivity gets no observer, so its cached presenters
            // stay in the map.
            if (!observedActivities.containsKey(activityName)
                    && context instanceof ComponentActivity) {
                observedActivities.put(activityName, "");
                ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy the observer detaches itself and forgets the class name, so
                        // the next showDialog for that class registers a new observer. It then
                        // closes and removes every presenter whose key starts with the class name.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            getObservedActivities().remove(activityName);
                            Iterator iterator = AdLauncher.getDialogs().entrySet().iterator();

                            // Removal goes through Iterator.remove so the map can be changed while
                            // it is being iterated without a ConcurrentModificationException.
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (((String) entry.getKey()).startsWith(activityName)) {
                                    ((AdDialogPresenter) entry.getValue()).close();
                                    iterator.remove();
                                }
                            }

                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + AdLauncher.getDialogs().size();
                        }
                    }
                });
            }
        }

        // keyword must be non-null because hashCode() is called on it. Two keywords with the same
        // hash share a key under the same dialogId.
        String callbackKey = dialogId + keyword.hashCode();

        // The first logger for a key wins. A second logger passed while the first is still pending
        // is dropped, not queued.
        if (logger != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, logger);
        }

        loader.showDialog(context, adType, keyword, new AdDialogPresenter.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Close reports an empty string to the pending logger, then removes it so a later
                // choice cannot report again.
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).log("");
                    callbacks.remove(callbackKey);
                }

                // Only presenters that were never cached, meaning those with an empty dialogId,
                // are closed here. Cached ones stay open until their activity is destroyed.
                if (TextUtils.isEmpty(dialogId)) {
                    if (loader != null) {
                        loader.close();
                    }
                }

                AdLauncher.getLogTag();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            @Override
            public void onChoice(String options, String content) {
                // The chosen options value goes to AdHelper.setUserId before the logger is
                // notified.
                AdHelper.setUserId(options);
                if (callbacks.containsKey(callbackKey)) {
                    // Null or empty content is passed to the logger as an empty string, never as
                    // null.
                    callbacks.get(callbackKey).log(
                            TextUtils.isEmpty(content) ? "" : content);
                    callbacks.remove(callbackKey);
                }

                AdLauncher.getLogTag();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + content
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }
        });
    }

    /**
     * Wraps the title in a new AdConfig2 with default flags, so the fresh, non-cached reward
     * loader is used unless AdConfig2 defaults say otherwise.
     */
    public static void showRewardAd(Activity activity, String rawTitle, AdCallback adCallback) {
        AdConfig2 info = new AdConfig2().setTitle(rawTitle);
        loadRewardAd(activity, info, adCallback);
    }

    /**
     * Builds a JSON payload and shows it in a reporter dialog. Mode 1 adds a nested object with
     * the detail fields, and mode 2 adds the two notes as top-level properties. Every mode gets
     * the header with the constant 3, code and text, plus the coin envelope. callback receives
     * true when the dialog closes and false on a result or a null context.
     */
    private static void sendReport(Activity context, int mode, int code, String text,
                                   String detailText, int detailNumber, String detailContent,
                                   String firstNote, String secondNote, AdCallback callback) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + text;

        // A null context fails fast with onResponse(false, null) and builds no payload.
        if (context == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        JsonObject payload = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        header.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        header.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), text);

        payload.add(StringDecoder.decode(new byte[]{}, new byte[]{}), header);

        // Modes 1 and 2 are checked separately, so any other mode sends only the header and the
        // envelope.
        if (mode == 1) {
            JsonObject body = new JsonObject();
            body.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), detailText);
            body.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), detailNumber);
            body.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), detailContent);

            payload.add(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        }

        if (mode == 2) {
            payload.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), firstNote);
            payload.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), secondNote);
        }

        JsonObject envelope = new JsonObject();

        // The current coin count is formatted twice: once raw and once divided by 10000.0F, so
        // 12345 coins also appear as 1.2345.
        int coins = CoinManager.getInstance().getCoin();
        envelope.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        coins, coins / 10000.0F)
        );

        payload.add(StringDecoder.decode(new byte[]{}, new byte[]{}), envelope);

        // A new reporter is created for each call and dismissed in both outcomes before callback
        // runs.
        AdDialogController loader = AdHelper.createReporter();
        loader.showAdDialog(context, mode, payload.toString(), new AdDialogController.DialogListener() {
            @Override
            public void onDialogClose() {
                AdLauncher.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loader.dismiss();

                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onResult(String result) {
                AdLauncher.getLogTag();
                String resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                loader.dismiss();

                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Forces dismissClear to true, so the ad is removed from the container on click. The second
     * argument is passed on as loadFeedAd's width.
     */
    public static void loadFeedAdNoFlag(Activity activity, int adPosition, ViewGroup container, int height1,
                                        int height2, String title, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(
                activity, adPosition, container, true,
                height1, height2, title, qfqFeedCallback
        );
    }

    /**
     * Shows a content ad view inside container, using a per-call custom user id built from a
     * random UUID.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String title, int slotId,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        // A new UUID per call means the user id differs on every request. After the replacement,
        // the string must still be at least 16 characters long, or substring throws.
        String autoUid = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(autoUid)
                .build();

        // Impressions reach callback.onAdShow and load failures reach onAdError with code 0.
        // Click, exit and content events only build local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, title, slotId, requestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdImpression(String adLogId) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        AdLauncher.getLogTag();
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogId;
                    }

                    @Override
                    public void onAdClick() {
                        AdLauncher.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void loadDataError(String errorMsg) {
                        if (callback != null) {
                            callback.onAdError(0, errorMsg);
                        }
                        AdLauncher.getLogTag();
                        String debug = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                    }

                    @Override
                    public void onExitLp() {
                        AdLauncher.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> status) {
                        // Reads up to seven status entries and appends each one only when its
                        // value has the expected type: String for the first three and Integer for
                        // the last four. Missing keys and other types are skipped, so a status map
                        // with no matches gives an empty builder.
                        if (status != null) {
                            Object firstText = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object secondText = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object thirdText = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object firstNumber = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object secondNumber = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object thirdNumber = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Object fourthNumber = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            StringBuilder sb = new StringBuilder();
                            if (firstText instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstText);
                            }
                            if (secondText instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondText);
                            }
                            if (thirdText instanceof String) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdText);
                            }
                            if (firstNumber instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstNumber);
                            }
                            if (secondNumber instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondNumber);
                            }
                            if (thirdNumber instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thirdNumber);
                            }
                            if (fourthNumber instanceof Integer) {
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fourthNumber);
                            }

                            AdLauncher.getLogTag();
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
                        }
                    }

                    @Override
                    public void onContentImpression(String contentId) {
                        AdLauncher.getLogTag();
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentId;
                    }

                    @Override
                    public void onContentClick() {
                        AdLauncher.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });

        // Data is requested before the view is attached. The container is emptied first so this
        // view is its only child.
        cpuAdView.requestData();

        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Splash requests use a fixed 1080 by 1920 accepted size and no user id. A null loader goes
     * straight to onError.
     */
    public static void loadSplashAd(Activity activity, ViewGroup target, String title, QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAdLoader splashLoader = AdFacade.getConfig().createSplashPreloader(adConfig, activity);
        if (splashLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (qfqSplashGoCallback != null) {
                qfqSplashGoCallback.onError();
            }
            return;
        }

        // Timeout and skip are both reported as onClose, so the caller cannot tell them from a
        // normal close. Errors reach onError without their code or message.
        splashLoader.loadSplash(target, new SplashAdLoader.SplashListener() {
            @Override
            public void onAdShow(String id, String source) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onAdShow(title, source);
                }
            }

            @Override
            public void onAdClicked() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onError();
                }
            }

            @Override
            public void onTimeout() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }
        });

        // The splash loader is destroyed when a ComponentActivity is destroyed. For other Activity
        // types it is not destroyed here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        splashLoader.destroy();
                        AdLauncher.getLogTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Passes both heights as 0, so loadFeedAd uses the screen-derived height1 and half of it as
     * the accepted height.
     */
    public static void loadFeedAdWithFlag(Activity activity, int width, ViewGroup container, boolean dismissClear, String title, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, width, container, dismissClear, 0, 0, title, qfqFeedCallback);
    }

    /**
     * Loads a reward video. It reports onResponse(true, title) when the reward is granted and
     * false on setup failure or an error that is not retried.
     */
    public static void loadRewardAd(Activity activity, AdConfig2 config, AdCallback callback) {
        if (activity == null || config == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String name = config.getTitle();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;

        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(name)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId());

        // isVertical() selects the vertical video orientation, otherwise horizontal, before the
        // config is built.
        int orientation = config.isVertical() ?
                AdConfig3.VIDEO_ORIENTATION_VERTICAL :
                AdConfig3.VIDEO_ORIENTATION_HORIZONTAL;

        builder.orientation(orientation);

        AdConfig3 adConfig = builder.build();
        RewardAdLoader rewardAdLoader;

        // isLoaded() picks the loader for an already finished or cached ad instead of a fresh
        // request.
        if (config.isLoaded()) {
            rewardAdLoader = AdFacade.getConfig().createFinishedRewardLoader(adConfig, activity);
        } else {
            rewardAdLoader = AdFacade.getConfig().createRewardLoader(adConfig, activity);
        }

        if (rewardAdLoader == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        rewardAdLoader.loadRewardAd(new VideoAdAdapter() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String title) {
                super.onAdShow(title);
                if (callback != null) {
                    // VideoShowListener is checked first, so a callback implementing both
                    // interfaces gets only the no-argument onVideoShow.
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) callback).onVideoShow(title);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // While the config reports tracking, the sources are reset and the whole method
                // runs again with the same config and callback. The callback hears nothing until a
                // retry succeeds or isTracking() becomes false.
                if (config.isTracking()) {
                    config.resetSources();
                    loadRewardAd(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onReward(String title) {
                // The reward title is the value passed with a successful response.
                super.onReward(title);
                if (callback != null) {
                    callback.onResponse(true, title);
                }
            }
        });
    }

    /**
     * A true detailEntry opens the detail activity and returns, so listener is never called on
     * that path.
     */
    public static void loadInteractionAd(Activity activity, int mode, String rawMode, boolean detailEntry, FullscreenAdController.FullscreenListener listener) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + rawMode;

        if (detailEntry) {
            AdHelper.startDetailActivity(activity, mode, rawMode);
            return;
        }

        AdConfig2 info = new AdConfig2().setTitle(rawMode);
        requestInteraction(activity, mode, info, listener);
    }

    /**
     * Null info, a missing container, or a null or finishing activity return silently without
     * calling adCallbackAdapter.
     */
    public static void showBannerAd(Activity activity, AdConfig2 info, AdCallbackAdapter adCallbackAdapter) {
        ViewGroup container = info == null ? null : info.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String title = info.getTitle();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
        String tag = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;
        // The accepted width is the screen width minus pxToDp(76), matching loadFeedAd's default,
        // and the height is 0.
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(tag)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.pxToDp(activity, 76.0F), 0)
                .userId(AdHelper.getDeviceId())
                .build();

        BannerController controller;
        if (info.isLoaded()) {
            controller = AdFacade.getConfig().createBannerControllerCached(config, activity);
        } else {
            controller = AdFacade.getConfig().createBannerController(config, activity);
        }

        // The wrapper adds two behaviours to the caller's adapter: clearing the container on click
        // when isClearOnClick() is set, and retrying the banner while tracking instead of passing
        // the error on.
        AdListenerWrapper wrapper = new AdListenerWrapper(adCallbackAdapter) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (info.isClearOnClick()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (info.isTracking()) {
                    info.resetSources();
                    showBannerAd(activity, info, adCallbackAdapter);
                } else {
                    super.onError(code, msg);
                }
            }
        };

        // A missing controller goes through wrapper.onError, so the tracking retry also applies
        // when no controller could be created.
        if (controller == null) {
            wrapper.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Each successful call, including a retry, adds its own destroy observer, and that
        // observer releases the controller it captured.
        controller.showBannerWithRefresh(container, wrapper, info.isVisible());
        FeatureGate.resetView(container);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        controller.release();
                    }
                }
            });
        }
    }

    /**
     * Loads a fullscreen video using the orientation stored in config as is. Success is reported
     * when the video is cached, not when it is shown.
     */
    public static void loadFullscreenAd(Activity activity, AdConfig2 config, AdCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String title = config.getTitle();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;

        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(config.getOrientation())
                .build();

        RewardVideoController rewardVideoController;

        if (config.isLoaded()) {
            rewardVideoController = AdFacade.getConfig().createRewardVideoControllerCached(adConfig, activity);
        } else {
            rewardVideoController = AdFacade.getConfig().createRewardVideoController(adConfig, activity);
        }

        if (rewardVideoController == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // onVideoCached reports true with its message. onVideoFailed reports false without
        // retrying. onError retries while tracking.
        rewardVideoController.showRewardVideo(new AdLogAdapter() {
            @Override
            public void onAdShow(String videoKey) {
                super.onAdShow(videoKey);

                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) callback).onVideoShow(videoKey);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoCached(String message) {
                super.onVideoCached(message);
                if (callback != null) {
                    callback.onResponse(true, message);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                if (config.isTracking()) {
                    // Sources are cleared with setSources(null, null) here, where the other retry
                    // paths call resetSources().
                    config.setSources(null, null);
                    loadFullscreenAd(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoFailed(int code, String msg) {
                super.onVideoFailed(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, config.isVisible());
    }

    /**
     * The flag alone decides the path: true goes to the reward loader and false to the fullscreen
     * loader, both with a new AdConfig2 built from title.
     */
    public static void showVideoOrFullscreen(Activity activity, boolean isVideoAd, String title, AdCallback adCallback) {
        if (isVideoAd) {
            showRewardAd(activity, title, adCallback);
        } else {
            showFullscreenAd(activity, title, adCallback);
        }
    }

    /**
     * Uses slot id 1022 for every call.
     */
    public static void showCpuAd(Activity activity, ViewGroup container, String title, QfqAdLoader.QfqCpuAdCallback qfqFeedCallback) {
        loadCpuAd(activity, container, title, 1022, qfqFeedCallback);
    }

    /**
     * Interstitials have no cached-loader choice and no retry. Errors and a null activity, info or
     * loader all give onResponse(false, null).
     */
    public static void showInterstitialAd(Activity activity, AdConfig2 info, IAdCallback.IInteractionAdCallback listener) {
        if (activity == null || info == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String name = info.getTitle();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;

        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(name)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();

        InterstitialLoader interstitialLoader;

        interstitialLoader = AdFacade.getConfig().createInterstitialLoader(adConfig, activity);

        if (interstitialLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        interstitialLoader.show(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onAdShow(String source) {
                AdLauncher.getLogTag();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
                if (listener != null) {
                    listener.onAdShow(source);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdLauncher.getLogTag();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            // Preloading counts as success, and its message is passed with the true response.
            @Override
            public void onPreloaded(String message) {
                AdLauncher.getLogTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onResponse(true, message);
                }
            }
        }, info.isVisible());
    }

    /**
     * info must be non-null because its title is read first. The request carries only the ad code
     * and the interaction type taken from mode, with no size or user id.
     */
    public static void requestInteraction(Activity activity, int mode, AdConfig2 info, FullscreenAdController.FullscreenListener listener) {
        String title = info.getTitle();
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(title)
                .interactionType(mode)
                .build();

        FullscreenAdController controller;

        // isLoaded() selects the cached fullscreen controller, otherwise a fresh one. A null
        // result reports error 404 to listener.
        if (info.isLoaded()) {
            controller = AdFacade.getConfig().getFullscreenCached(adConfig, activity);
        } else {
            controller = AdFacade.getConfig().getFullscreen(adConfig, activity);
        }

        if (controller == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        controller.showFullscreen(new FullscreenAdController.FullscreenListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // While tracking, the sources are reset and the request is repeated with the same mode
            // and listener. Otherwise the original code and message are passed through.
            @Override
            public void onError(int code, String msg) {
                if (info.isTracking()) {
                    info.resetSources();
                    requestInteraction(activity, mode, info, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * Mode 1 report: the three detail values go into the nested body object and the note fields
     * stay null.
     */
    public static void reportWithExtraInt(Activity activity, int code, String text, String detailText, int detailNumber, String detailContent, AdCallback callback) {
        sendReport(activity, 1, code, text, detailText, detailNumber, detailContent, null, null, callback);
    }

    /**
     * Forwards the activity and keyword to AdFacade.getRepository().showAd with the third argument
     * fixed to true.
     */
    public static void dismissDialog(Activity activity, String keyword, boolean showEvenNotTop) {
        AdFacade.getRepository().showAd(activity, keyword, true);
    }

    public static void showFullscreenAd(Activity activity, String rawTitle, AdCallback adCallback) {
        AdConfig2 info = new AdConfig2()
                .setTitle(rawTitle);

        loadFullscreenAd(activity, info, adCallback);
    }

    /**
     * setContainer and setTitle are chained on a new AdConfig2, so isLoaded, tracking and
     * visibility keep their AdConfig2 defaults.
     */
    public static void showBannerWithSlot(Activity activity, ViewGroup container, String title, AdCallbackAdapter adCallbackAdapter) {
        AdConfig2 info = new AdConfig2();
        showBannerAd(activity, info.setContainer(container).setTitle(title), adCallbackAdapter);
    }

    /**
     * Returns the live pending-logger map used by showDialog.
     */
    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Mode 5 selects the reward video, as in dispatchAdRequest. Anything else shows the fullscreen
     * ad.
     */
    public static void showAdOfType(Activity activity, int mode, String name, AdCallback adCallback) {
        showVideoOrFullscreen(activity, mode == 5, name, adCallback);
    }

    /**
     * Mode 2 report: the two notes become top-level properties, and the detail fields are null and
     * 0.
     */
    public static void reportWithExtras(Activity activity, int code, String text, String firstNote, String secondNote, AdCallback callback) {
        sendReport(activity, 2, code, text, null, 0, null, firstNote, secondNote, callback);
    }

    /**
     * height1 is 0, so it is derived from the screen width, and height becomes the accepted
     * height. dismissClear is true through loadFeedAdNoFlag.
     */
    public static void loadFeedAdSimple(Activity activity, int adPosition, ViewGroup container, int height,
                                        String title, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAdNoFlag(activity, adPosition, container, 0, height, title, qfqFeedCallback);
    }

    /**
     * A null dialog id means a new presenter is created and closed on dismissal, and with a null
     * logger no outcome is recorded.
     */
    public static void showDialogSimple(Activity context, AdReportBuilder report) {
        showDialogForParam(context, null, report, null);
    }

    /**
     * Returns the live map of activity class names that have a destroy observer from showDialog.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Requests a banner at the full screen width with height 0. activity must be non-null because
     * the screen width is read from it before any check.
     */
    public static void showNativeAd(Activity activity, String title, ViewGroup container, BannerAdLoader.BannerListener listener) {
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getDeviceId())
                .build();

        BannerAdLoader loader = AdFacade.getConfig().createBannerLoader(config, activity);

        if (loader == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // The loader is released on ComponentActivity destruction. For other activity types it is
        // not released here.
        loader.loadBanner(container, listener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        loader.release();
                    }
                }
            });
        }
    }

    /**
     * The report's mode becomes the dialog's ad type, and its toString() is used both as the
     * keyword and in the logger key, so two reports with the same text share a pending logger.
     */
    public static void showDialogForParam(Activity context, String dialogId, AdReportBuilder report, Logger logger) {
        showDialog(context, dialogId, report.getMode(), report.toString(), logger);
    }

    /**
     * Both heights are 0, so the accepted size is fully derived from the screen width, and the
     * container is cleared on click.
     */
    public static void loadFeedAdDefault(Activity activity, int adPosition, ViewGroup container, String title,
                                         QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAdNoFlag(activity, adPosition, container, 0, 0, title, qfqFeedCallback);
    }

    /**
     * height1 is 0, so it comes from the screen width, and height becomes the accepted height,
     * with the caller's dismissClear kept.
     */
    public static void loadFeedAdAtIndex(Activity activity, int width, ViewGroup container, boolean dismissClear,
                                         int height, String title, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, width, container, dismissClear, 0, height, title, qfqFeedCallback);
    }
}
