/*
 * Picks one of two reward ad placements by comparing their eCPM bids, then shows it. show routes
 * the request: if only one ad code is non-empty, that placement is shown directly; if both are
 * set, loadAdSources reads each placement's bid from the AccountManager, either at once or after
 * an async callback. Every completion calls selectWinner, which does nothing until both result
 * fields are non-null. It then reports both bids to analytics and shows the higher bidder, picks
 * one at random on a tie, or uses the fallback interstitial when neither bid is valid. The two
 * result fields, the shared error text and the tracker carry state across these calls.
 */
package app.ads6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.ad.reward.model.AdCloseInfo;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EcpmResult;

import app.ads.AdHelper;
import app.ads.AnalyticsHelper;
import app.device.AdDispatcher;

import ad.splash.AdLoaderFactory;

import ads.shared.StringDecoder;

import ads2.AccountManager;
import ads2.AdFacade;
import ads2.RewardAdLoader;
import ads2.RewardVideoAd;
import ads2.RewardVideoController;

import tracking.TrackerFactory;

/**
 * 双源广告加载器：获取两个广告位的出价，比较后展示出价高者
 */
public class DualSourceAdLoader implements RewardVideoAd {

    // 比价结果
    private EcpmResult firstResult;
    /**
     * Null means that placement's query has not finished yet, and selectWinner relies on this. A
     * failed query stores a non-success EcpmResult instead, so a failure still counts as finished.
     */
    private EcpmResult secondResult;
    private final Activity activity;

    /**
     * Either code may be empty; show checks for that and skips the bid comparison when only one
     * code is usable.
     */
    private final String firstAdCode;
    private final String secondAdCode;

    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Collects error text across every failure path, and nothing in this class clears it. Messages
     * from earlier failures on the same instance therefore stay in front of later ones in whatever
     * the listener receives.
     */
    private final StringBuilder errorBuilder = new StringBuilder();

    /**
     * Created once per loader from the activity. It is started by startTimeout and cancelled by
     * cancelTimeout.
     */
    private final TrackerFactory.Tracker tracker;

    /**
     * 构造函数
     * @param activity 上下文 Activity
     * @param firstAdCode 第一个广告位代码
     * @param secondAdCode 第二个广告位代码
     */
    public DualSourceAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;

        tracker = TrackerFactory.getInstance().createTracker(activity);
    }

    /**
     * 展示兜底视频广告，两个广告位出价都无效时使用
     * @param listener 关闭广告监听器
     */
    private void showFullscreenAd(RewardAdListener listener) {

        // The fallback is configured with firstAdCode at the same 1080x1920 size and device id
        // used by the two direct show paths.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();

        // Uses the type value 4, the same one this class pairs with firstAdCode in bid lookups and
        // close info.
        final AdInfo switchAd = AdDispatcher.buildSwitchAd(4);
        if (null == switchAd) {
            errorBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The listener gets the whole accumulated errorBuilder text, so any bid-query failures
            // logged earlier come along with this message.
            listener.onError(-1, errorBuilder.toString());
            return;
        }
        // The source is set on switchAd before it is handed to the adapter factory below.
        switchAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 创建全屏视频广告加载器
        RewardVideoController adLoader = AdLoaderFactory
                .createInterstitialAdapter(switchAd, adConfig, null, activity);
        if (null == adLoader) {
            errorBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorBuilder.toString());
            return;
        }

        // Only preloads; the close event is raised from onVideoCached with show type 4. No cache
        // ad code is attached, because this path runs only when neither bid was valid.
        adLoader.preloadRewardVideo(new RewardVideoController.RewardVideoListener() {

            @Override
            public void onVideoCached(String realShowAdCodeId) {
                AdCloseInfo closeInfo = new AdCloseInfo();
                closeInfo.setRealShowAdCodeId(realShowAdCodeId);
                closeInfo.setShowAdType(4);
                listener.onAdClose(closeInfo);
            }

            @Override
            public void onVideoFailed(int code, String msg) {

            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                listener.onAdShow(realShowAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            // Adds the adapter's code and message to the accumulated text, then reports -1 instead
            // of err.
            @Override
            public void onError(int err, String errMsg) {
                errorBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(err)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errMsg);
                listener.onError(-1, errorBuilder.toString());
            }

            @Override
            public void onInstalled() {}
            @Override
            public void onDownloadFinished() {}
        });
    }

    /**
     * 获取两个广告位的出价结果，两者都有结果后进行比价
     * @param listener 关闭广告监听器
     * @param preloadBestSource 传给广告加载器的标志
     */
    private void loadAdSources(RewardAdListener listener, boolean preloadBestSource) {
        // 开始计时
        startTimeout();
        // Clears results from any earlier show on this instance, so stale values cannot satisfy
        // the both-non-null check in selectWinner.
        firstResult = null;
        secondResult = null;

        // 1.查询第1个广告位
        AccountManager manager = AdFacade.getConfig()
                .getAccountManager(activity);

        // A cached bid for the first placement (type 4). When it is usable, selectWinner is called
        // right away but returns early, because secondResult was just reset to null.
        EcpmResult victim = manager.getAccountInfo(4, firstAdCode);
        if (victim.isSuccess()) {
            firstResult = victim;
            selectWinner(listener, preloadBestSource);
        } else {
            // 暂无结果：异步请求后再取
            manager.verifyIdentity(firstAdCode, new AccountManager.AccountListener() {

                @Override
                public void onError(int err, String errMsg) {
                    errorBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(err)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errMsg)
                            .append("\n");

                    firstResult = new EcpmResult(false, null);
                    selectWinner(listener, preloadBestSource);
                }

                @Override
                public void onSuccess() {
                    // Reads the cache again after the refresh. The value read may still be
                    // non-success, and selectWinner treats that as an invalid bid, not a pending
                    // one.
                    firstResult = manager.getAccountInfo(4, firstAdCode);
                    selectWinner(listener, preloadBestSource);
                }
            });
        }// if

        // 2.查询第2个广告位
        EcpmResult second = manager.getAccountInfo(5, secondAdCode);
        if (second.isSuccess()) {
            secondResult = second;
            selectWinner(listener, preloadBestSource);
        } else {
            // 暂无结果：异步请求后再取
            manager.refreshToken(secondAdCode, new AccountManager.AccountListener() {
                @Override
                public void onError(int err, String errMsg) {
                    errorBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(err)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errMsg)
                            .append("\n");
                    secondResult = new EcpmResult(false, null);
                    selectWinner(listener, preloadBestSource);
                }

                @Override
                public void onSuccess() {
                    secondResult = manager.getAccountInfo(5, secondAdCode);
                    selectWinner(listener, preloadBestSource);
                }
            });
        }// if
    }

    /**
     * 停止计时
     */
    private void cancelTimeout() {
        tracker.cancel();
    }

    /**
     * 比较两个广告源的出价
     * @param listener 关闭广告监听器
     * @param preloadBestSource 传给广告加载器的标志
     */
    private void selectWinner(RewardAdListener listener, boolean preloadBestSource) {
        // Runs the comparison once, when the later of the two queries finishes. Any earlier call
        // returns here.
        if (null == firstResult || null == secondResult) {
            return;
        }
        // 两方都有结果，停止计时
        cancelTimeout();

        // By the values put, each branch fills four entries in this order: first-valid flag,
        // second-valid flag, first eCPM, second eCPM. An invalid side gets 0 as its eCPM.
        JSONObject jsonObject = new JSONObject();

        // 情况一: ecpm出价都无效：切换到兜底视频
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            // 上报参数
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Neither bid is usable, so the fallback interstitial takes over, along with any error
            // text gathered during the queries.
            showFullscreenAd(listener);
        } else if (!firstResult.isSuccess()) {
            // 情况二: 第1个广告位出价无效：展示第2个广告位
            // 上报参数
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // isBestResult is false because there was no real competition, so no cache info for
            // the losing placement is attached.
            showSecondSourceAd(false, listener, preloadBestSource);
        } else if (!secondResult.isSuccess()) {
            // 情况三: 第2个广告位出价无效：展示第1个广告位
            // 上报参数
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }

            showFirstSourceAd(false, listener, preloadBestSource);
        } else {
            // 情况四: ecpm出价都有效，选择价格高的
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();

            // 上报参数
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e4) {
                e4.printStackTrace();
            }

            // firstEcpm == secondEcpm 则随机
            int result = Double.compare(firstEcpm, secondEcpm);
            if (1 == result) {
                showFirstSourceAd(true, listener, preloadBestSource);
            } else if (-1 == result) {
                showSecondSourceAd(true, listener, preloadBestSource);
            } else {
                // 出价相等时随机展示其中之一
                if (new Random().nextBoolean()) {
                    showFirstSourceAd(true, listener, preloadBestSource);
                } else {
                    showSecondSourceAd(true, listener, preloadBestSource);
                }
            }
        }

        // Sent after the chosen show call has started, in all four branches. Because a
        // JSONException is only printed, the event may carry fewer than four entries.
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 展示第2个广告位的广告
     * @param isBestResult 是否两方出价都有效（是则附带另一方的缓存信息）
     * @param listener 关闭广告监听器
     * @param preloadBestSource 传给广告加载器的标志
     */
    private void showSecondSourceAd(boolean isBestResult, RewardAdListener listener, boolean preloadBestSource) {
        // Same size and device id as the other paths, but configured with secondAdCode.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        RewardAdLoader adLoader = AdFacade.getConfig()
                .createRewardLoader(adConfig, activity);

        // Reports a fixed decoded message with -1, without the accumulated errorBuilder text.
        if (null == adLoader) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adLoader.requestRewardAd(new RewardAdLoader.RewardListener() {

            // The close event comes from onReward with show type 5. When both bids were valid, the
            // losing first placement is attached as the cache code with type 4.
            @Override
            public void onReward(String realShowAdCodeId) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                // 实际展示的广告位代码
                adCloseInfo.setRealShowAdCodeId(realShowAdCodeId);
                adCloseInfo.setShowAdType(5);

                if (isBestResult) {
                    adCloseInfo.setCacheAdCode(firstAdCode);
                    adCloseInfo.setCacheAdType(4);
                }

                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdShow(String code) {
                listener.onAdShow(code);
            }

            @Override
            public void onError(int err, String errMsg) {
                // Passes the loader's own code and message through unchanged, unlike the fallback
                // path, which rewrites them to -1.
                listener.onError(err, errMsg);
            }
        }, preloadBestSource);
    }

    /**
     * 展示第1个广告位的广告
     * @param isBestResult 是否两方出价都有效（是则附带另一方的缓存信息）
     * @param listener 关闭广告监听器
     * @param preloadBestSource 传给广告加载器的标志
     */
    private void showFirstSourceAd(boolean isBestResult, RewardAdListener listener, boolean preloadBestSource) {
        // This path goes through a RewardVideoController rather than a RewardAdLoader, though it
        // uses the same config shape.
        AdConfig3 adConfig = new AdConfig3.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        RewardVideoController videoController = AdFacade.getConfig()
                .createRewardVideoController(adConfig, activity);

        if (null == videoController) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Shows right away with the caller's preload flag passed along. The close event is raised
        // from onVideoCached.
        videoController.showRewardVideo(new RewardVideoController.RewardVideoListener() {

            @Override
            public void onVideoCached(String realShowAdCodeId) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                // 实际展示的广告位代码
                adCloseInfo.setRealShowAdCodeId(realShowAdCodeId);
                // Show type 4 marks the first placement. On a real comparison, the losing second
                // placement is attached as the cache code with type 5.
                adCloseInfo.setShowAdType(4);
                if (isBestResult) {
                    adCloseInfo.setCacheAdCode(secondAdCode);
                    adCloseInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onVideoFailed(int err, String errMsg) {

            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                listener.onAdShow(realShowAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int err, String errMsg) {
                listener.onError(err, errMsg);
            }

            @Override
            public void onInstalled() {}

            @Override
            public void onDownloadFinished() {}
        }, preloadBestSource);
    }

    /**
     * Runs on the main looper 10 seconds after startTimeout and only cancels the tracker.
     * cancelTimeout never removes this task from mainHandler, so it still runs after a finished
     * comparison and calls tracker.cancel a second time.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // 到时后停止计时
            cancelTimeout();
        }
    };

    /**
     * 开始计时
     */
    private void startTimeout() {
        // Starts the tracker before scheduling the delayed task, and both happen before either bid
        // query is made.
        tracker.start();
        // 10秒后执行超时任务
        mainHandler.postDelayed(timeoutTask, 10000);
    }

    /**
     * Delegates to show with preload set to false.
     */
    @Override
    public void setCloseListener(RewardAdListener listener) {
        show(listener, false);
    }

    @Override
    public void show(RewardAdListener listener, boolean preload) {

        // Both codes empty gives an immediate error. If only one is empty, the other placement is
        // shown directly with isBestResult false; that path skips the tracker, the bid queries and
        // the analytics event.
        if(TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(firstAdCode)) {
            showSecondSourceAd(false, listener, preload);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            showFirstSourceAd(false, listener, preload);
        } else {
            loadAdSources(listener, preload);
        }
    }
}
