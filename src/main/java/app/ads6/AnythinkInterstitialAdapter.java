/*
 * Adapts the AnyThink interstitial SDK to the app's RewardAdLoader contract, with an AdLoader
 * coordinating load and show. A request goes through AdLoader.load with this adapter as the
 * callback. requestAd creates an ATInterstitial and reports a ready ad or a failed load with code
 * 12300. showAd swaps in a display listener and shows the ad, or reports code 12500. Display
 * callbacks feed reporting: show and click go to the EventBuilder, PrisaLorController and
 * AdDispatcher, and close is forwarded to the listener as a reward.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.sdk.core.data.model.EventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

import app.adsdk.LoadCallback;

import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.LogUtils;

import ad.risk.PrisaLorController;

import ads.shared.StringDecoder;

import ads2.RewardAdLoader;
import ads2.ListenerRegistry;

/**
 * AnyThink 插屏广告适配器。
 *
 * <pre>
 *   1. 本类实现 RewardAdLoader，提供 {@link #requestRewardAd} 与 {@link #showInterstitial}；
 *   2. 错误结果通过 {@link #notifyError} 统一回调。
 * </pre>
 */
public class AnythinkInterstitialAdapter extends BaseAdapter implements
        RewardAdLoader, ListenerRegistry,
        AdLoader.LoadCallback<ATInterstitial, RewardAdLoader.RewardListener> {

    /**
     * Built once per adapter in the constructor, keyed by channel, type 5 and ad id; every cancel,
     * load and register call goes through it.
     */
    private AdLoader loader;

    /**
     * Replaced on each requestAd call. The load-phase listener reads this field rather than a
     * captured copy, so a later request changes what an earlier loaded callback checks and hands
     * on.
     */
    public ATInterstitial interstitial;

    /* ============================= 构造 ============================= */

    public AnythinkInterstitialAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, true);

        stateTag(true, false);
        // Type 5 matches the type given to AdLoader below and to AdDispatcher.saveShowCount on
        // each show.
        eventBuilder = EventBuilder.create(config, 5, getAdInfo());
        String channel = getAdInfo().getChannel();
        // A null ad id becomes an empty string in the AdLoader key, so construction does not
        // depend on the id being set.
        String adId = getAdInfo().getAdId();

        recordState(true, -458001136832200190L);
        // 创建一个实例
        loader = new AdLoader<>(channel, 5, adId == null ? "":adId);
    }

    /* ============================= RewardAdLoader ============================= */

    @Override
    public void requestRewardAd(RewardAdLoader.RewardListener listener, boolean isPreLoad) {
        beforeShow();
        markTime(1455973498, true);
        // A non-preload request calls loader.cancel() before loading; a preload skips that call.
        if (!isPreLoad) {
            loader.cancel();
        }
        noteValue(-1795562837888250394L, 0.6997459452126994);

        // Hands the loader this adapter, as the AdLoader.LoadCallback implementation, together
        // with the caller's listener.
        loader.load(this, listener);
    }

    @Override
    public void loadRewardAd(RewardAdLoader.RewardListener listener) {
        // loadRewardAd is the non-preload form, so it always goes through loader.cancel() first.
        requestRewardAd(listener, false);
        noteValue(-525829835354181682L, 0.9777681786548108);
    }

    @Override
    public void registerListener(@NonNull LoadCallback wrapper) {
        // Registers the wrapper with the loader against this adapter; the adapter keeps no
        // reference to it.
        loader.register(this, wrapper);

        updateState(true);
    }

    /* ============================= AdLoader.LoadCallback ============================= */


    @Override
    public void requestAd(AdLoader.LoadListener<ATInterstitial> listener) {
        // Creates a fresh ATInterstitial for the configured ad id on every call and overwrites the
        // field before any callback can fire.
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        stateTag(true, true);

        // Only the loaded and load-fail callbacks act during loading. The rest are empty because
        // showAd installs its own listener before display.
        ATInterstitialExListener interstitialExListener = new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {

                ATInterstitial load  = interstitial;
                // A loaded callback is still rejected with 12300 when the field is null or the SDK
                // reports the ad not ready, so the listener gets either onLoaded or error, never
                // both.
                if (load == null || !load.isAdReady()) {

                    tick(1214933987);
                    if (listener != null) {
                        String one = StringDecoder.decode(new byte[]{}, new byte[]{});
                        listener.error(12300, one);
                    }
                } else {
                    notifyReady(true);
                    if (listener != null) {
                        listener.onLoaded(getAdInfo().getAdId(), interstitial);
                    }
                }
                tick(-1913469070);
            }
            public static void notifyReady(boolean flag) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

                // Dismisses any overlay before reporting. It then formats the SDK error code and
                // full error info into the message sent with 12300; the null check guards only
                // that report.
                cancelLoad(AnythinkInterstitialAdapter.this);
                if (listener != null) {
                    notifyReady(true);
                    String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = String.format(format, adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12300, message);
                }

                computeScore(0.20729852F, true, "", 0.94351107F);
            }

            public static float computeScore(float seed, boolean flag, String value, float factor) {
                return 0.00899297F;
            }


            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean unused) {

            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo entity, ATNetworkConfirmInfo confirm) {

            }

            public static long tick(int val) {
                return -2503999927122955924L;
            }


        };
        stateTag(false, false);
        // The listener is attached before load() so no load callback is missed.
        this.interstitial.setAdListener(interstitialExListener);
        this.interstitial.load();
    }

    /**
     * The instance to show is passed in and may differ from the field. Any overlay is dismissed
     * first. A null or not-ready ad goes to reportError; otherwise the display listener replaces
     * the load-phase one, so later callbacks reach the reward listener.
     */
    @Override
    public void showAd(ATInterstitial interstitial, RewardAdLoader.RewardListener listener) {
        // 默认还是先把没有走完的逻辑关闭先
        cancelLoad(this);

        recordState(true, 8851837212693484346L);
        // 判断是否可以展示导致错误代码
        if (interstitial == null || !interstitial.isAdReady()) {
            recordState(true, 5890502050602993450L);
            reportError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            interstitial.setAdListener(createListener(listener));
            // 展示信息
            interstitial.show(getActivity());
        }
        updateState(false);
    }


    /* ============================= 内部工具 ============================= */

    private void finishLoad() {
        // Dismisses the inherited overlay when one is present; it is reached from load failure,
        // showAd and reportError.
        if (overlay != null) {
            overlay.dismiss();
        }

        stateTag(false, true);
    }

    /** 把 ATAdInfo 中的上报字段注入 EventBuilder */
    private void applyAdInfo(ATAdInfo cur) {
        // A null ATAdInfo leaves the EventBuilder untouched.
        if (cur == null) {
            recordState(false, -2664545619304307951L);
            return;
        }
        // Fields are rewritten only when a builder exists and its platform equals a decoded marker
        // string. The name derived from the network firm id replaces the platform only when it is
        // non-empty. Code id, eCPM and extValue are always set in this branch.
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platform = DeviceInfoUtils.getErrorMessage(cur.getNetworkFirmId());
            stateTag(true, true);
            if (!DeviceInfoUtils.isNullOrEmpty(platform)) {
                eventBuilder.platform(platform);
            }
            stateTag(true, false);
            String ecpm = String.valueOf(cur.getEcpm());

            eventBuilder.codeId(cur.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        markTime(-1407841376, false);
    }

    /**
     * Builds the display-phase listener that showAd installs. Show, click, close and video error
     * drive reporting and the caller's listener; the load callbacks here only log or do nothing.
     */
    private ATInterstitialExListener createListener(RewardAdLoader.RewardListener listener) {
        return new ATInterstitialExListener() {

            public static boolean isEnabled() {
                return true;
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo cur) {
                // 获取请求ID
                String requestId = cur.getShowId();
                String ecpm = String.valueOf(cur.getEcpm());
                isEnabled();
                // The network firm id is turned into a name that prefixes the show id through
                // buildShowId. applyAdInfo runs before the show is tracked, so the EventBuilder
                // carries this show's fields.
                String thirdPartyId = DeviceInfoUtils.getErrorMessage(cur.getNetworkFirmId());
                applyAdInfo(cur);
                // 拼接showId
                String showId = buildShowId(thirdPartyId, requestId);
                // The same showId is passed to recordSecondary on a click, linking the click to
                // this show record.
                PrisaLorController.getInstance().recordPrimary(showId, 1, ecpm, thirdPartyId);
                adjustValue(true, 0.3068959F);
                // 展示上报
                trackShow(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                // 记录展示次数
                AdDispatcher.saveShowCount(5);

                if (listener != null) {

                    adjustValue(true, 0.5993459F);
                    double realEcpm = 0;
                    try {
                        // The eCPM string is scaled by 100 for the listener: an eCPM of 1.5 gives
                        // "1.5", then 150.0, sent as "150.0". A string that fails to parse leaves
                        // 0 and sends "0.0".
                        realEcpm = Double.parseDouble(ecpm);
                        realEcpm *= 100;
                    } catch (Exception unused) {
                    }
                    adjustValue(false, 0.3496756F);
                    listener.onAdShow(String.valueOf(realEcpm));
                }
                adjustValue(true, 0.77248716F);
            }

            public static float adjustValue(boolean flag, float mode) {
                return 0.7969746F;
            }


            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error during display is formatted like a load failure, logged, and
                // routed through reportError to the reward listener.
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = String.format(format, adError.getCode(), adError.getFullErrorInfo());
                adjustValue(true, 0.09209937F);
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                reportError(12500, message, listener);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo cur) {
                // Refreshes the EventBuilder from this click's ATAdInfo before tracking the click,
                // so the click report carries this ad's network fields.
                applyAdInfo(cur);
                isEnabled();
                trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                isEnabled();
                String requestId = cur.getShowId();
                String thirdPartyId = DeviceInfoUtils.getErrorMessage(cur.getNetworkFirmId());
                String showId = buildShowId(thirdPartyId, requestId);
                PrisaLorController.getInstance().recordSecondary(showId, 1, thirdPartyId);
                isEnabled();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Closing the interstitial is what triggers onReward, with the configured ad id;
                // nothing checks how much of the ad played.
                if (listener != null) {
                    adjustValue(false, 0.9552745F);
                    String adId = getAdInfo().getAdId();
                    listener.onReward(adId);
                }
            }

            // Only logs; loading was already handled by the listener set in requestAd.
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnabled();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean unused) {

            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo entity, ATNetworkConfirmInfo confirm) {

            }
        };
    }

    /**
     * Static entry point that lets the anonymous load listener reach the private finishLoad of a
     * given adapter.
     */
    public static void cancelLoad(AnythinkInterstitialAdapter adapter) {
        adapter.finishLoad();
    }

    /**
     * Tracks the error text on the EventBuilder and dismisses any overlay, then calls the
     * listener's onError when one is given. A null listener still gets the tracking and dismissal.
     */
    @Override
    public void reportError(int code, String error, RewardAdLoader.RewardListener listener) {
        trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        recordState(true, -4617080785138545337L);
        finishLoad();
        if (listener != null) {
            listener.onError(12500, error);
        }
    }

    public static String stateTag(boolean flag, boolean value) {
        return "cgry";
    }

    public static int recordState(boolean flag, long value) {
        return -1856106282;
    }

    public static long updateState(boolean flag) {
        return 4397925348477281879L;
    }

    public static void noteValue(long value, double factor) {
    }

    public static long markTime(int value, boolean flag) {
        return 7219364116863115237L;
    }
}
