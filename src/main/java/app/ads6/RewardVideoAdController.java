/*
 * Loads rewarded video ads through the mediation ad SDK, shows them, and reports each playback
 * step as tracking events. requestAd builds the ad slot and hands the cached ad, wrapped in a
 * ValueHolder, to the loader's listener. showAd takes such a holder, checks that the ad is ready
 * and records its bids. It then attaches one interaction listener for the first play and another
 * for play-again, and shows the ad on the controller's activity. The showing flag decides which
 * event builder reportError uses, and the optional tips overlay follows the playback events.
 */
package app.ads6;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.risk.PrisaLorController;
import ad.splash.AdHelper;
import ad.splash.AdStatStore;
import ad.splash.BiddingRecord;
import ads.AdConfigManager;
import ads.shared.StringDecoder;
import ads2.ListenerRegistry;
import ads2.RewardVideoController;
import app.adsdk.LoadCallback;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.FloatingButtonOverlay;

import app.sdk.core.ads.error.AdErrorType;
import app.lifecycle.ActivityLifecycleManager;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * 激励视频广告控制器
 */
public class RewardVideoAdController extends BaseAdapter implements RewardVideoController, ListenerRegistry, AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>, RewardVideoController.RewardVideoListener> {
    /**
     * Keyed by channel, ad type 4 and ad id; this controller is passed to it as the callback for
     * loading.
     */
    private final AdLoader<ValueHolder<TTRewardVideoAd>, RewardVideoController.RewardVideoListener> rewardLoader;
    /**
     * Differs from the main builder only in the play-again flag; it is used by the play-again
     * listener and by errors once an ad has shown.
     */
    private final EventBuilder playAgainRequest;
    /**
     * Created only when the config template turns tips on, so it can stay null and each use checks
     * it through getTipsDialog.
     */
    private FloatingButtonOverlay tipsDialog;
    /**
     * Set only by requestRewardVideo and handed to the play-again listener in showAd; null until
     * that method runs.
     */
    private RewardVideoController.RewardVideoListener callback;
    /**
     * Set by onAdShow; onVideoError clears it only for errors from the first-play builder.
     */
    private boolean showing;

    /**
     * Both event builders get the same config, type 4 and ad info, so their events can be told
     * apart only by the play-again flag.
     */
    public RewardVideoAdController(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, true);
        eventBuilder = EventBuilder.create(config, 4, getAdInfo());
        playAgainRequest = EventBuilder.create(config, 4, getAdInfo()).playAgain(true);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string before it reaches the loader.
        if (adId == null) {
            adId = "";
        }
        rewardLoader = new AdLoader<>(channel, 4, adId);
    }

    /**
     * 设置广告交互监听
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(EventBuilder eventBuilder, ValueHolder<TTRewardVideoAd> wrapper, RewardVideoController.RewardVideoListener listener) {
        // The ad is read from the holder once, and every callback below uses this instance.
        TTRewardVideoAd ad = wrapper.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // From here on, reportError tags errors with the play-again builder.
                showing = true;
                MediationAdEcpmInfo info;
                String sdk = null;
                String ecpmPrice = null;
                String requestId = null;
                // When no eCPM info exists, sdk, price and request id stay null and are reported
                // as null.
                info = AdEcpmUtils.getRewardEcpm(ad);
                if (info != null) {
                    sdk = DeviceInfoUtils.getLanguageCode(info.getSdkName(), info.getCustomSdkName());
                    // Platform and code id are overwritten only when the sdk name resolves to a
                    // non-empty value.
                    if (!DeviceInfoUtils.isNullOrEmpty(sdk)) {
                        eventBuilder.platform(sdk).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpmPrice = info.getEcpm();
                    eventBuilder.ecpm(ecpmPrice);
                }

                // Params are taken from the current top activity for whatever platform the builder
                // holds, which may be the one set just above.
                Map<String, Object> tokens = AdHelper.getConfigParams(ActivityLifecycleManager.getInstance().getTopActivity(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(tokens);

                // The bid record is told the price that actually showed, using the bids stored in
                // showAd.
                BiddingRecord.of(wrapper).notifyLoss(ecpmPrice);

                // 埋点
                String trackingId = buildTrackingId(sdk, requestId);
                // The same tracking id goes to the risk controller and the event report, so both
                // records can be matched.
                PrisaLorController.getInstance().recordPrimary(trackingId, 0, ecpmPrice, sdk);
                reportEventWithId(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", trackingId);
                // Stats are stored per event type; requestAd reads them back into the slot extras
                // for the next request.
                AdStatStore.save(eventBuilder.getType(), sdk, ecpmPrice);
                // The show count is kept under ad type 4.
                AdDispatcher.saveShowCount(4);

                // 业务回调
                if (listener != null) listener.onAdShow(ecpmPrice);
                // The overlay resumes only after the ad is on screen.
                if (getTipsDialog(RewardVideoAdController.this) != null) getTipsDialog(RewardVideoAdController.this).resume();
            }

            @Override
            public void onAdClose() {
                // The close event is reported before the listener and the overlay are handled.
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                String slotId = "";
                MediationAdEcpmInfo info = AdEcpmUtils.getRewardEcpm(ad);
                if (info != null) {
                    slotId = info.getSlotId();
                }
                // The listener gets the slot id, which is empty when eCPM info is missing.
                if (listener != null) listener.onVideoCached(slotId);
                if (getTipsDialog(RewardVideoAdController.this) != null) getTipsDialog(RewardVideoAdController.this).pause();
                // Released last, so the listener and the overlay run before the mediation manager
                // is destroyed.
                releaseAd(RewardVideoAdController.this, ad);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                String sdk = null;
                String requestId = null;
                // The tracking id is built the same way as in onAdShow, so a show and a click from
                // the same request share an id.
                MediationAdEcpmInfo info = AdEcpmUtils.getRewardEcpm(ad);
                if (info != null) {
                    requestId = info.getRequestId();
                    sdk = DeviceInfoUtils.getLanguageCode(info.getSdkName(), info.getCustomSdkName());
                }

                String trackingId = buildTrackingId(sdk, requestId);
                PrisaLorController.getInstance().recordSecondary(trackingId, 0, sdk);
                // Clicks are counted per sdk under ad type 4.
                AdConfigManager.getInstance().reportClick(sdk, 4);
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete() {
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Only an error on the first play clears the flag; a play-again error leaves it
                // set, so reportError uses the play-again builder.
                if (RewardVideoAdController.this.eventBuilder == eventBuilder) {
                    showing = false;
                }
                AdErrorType errorEnum = AdErrorType.REWARD_VIDEO_SHOW_ERROR;
                // reportError both reports the event and forwards the code and message to this
                // listener's onError.
                reportError(errorEnum.getErrorCode(), errorEnum.getMessage(), listener);
                // On failure the overlay is destroyed, whereas a close only pauses it.
                if (getTipsDialog(RewardVideoAdController.this) != null) getTipsDialog(RewardVideoAdController.this).destroy();
                releaseAd(RewardVideoAdController.this, ad);
            }

            @Override
            public void onSkippedVideo() {
                // A skip reports an event and stops the overlay, but it does not release the ad.
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onSkippedVideo();
                if (getTipsDialog(RewardVideoAdController.this) != null) getTipsDialog(RewardVideoAdController.this).stop();
            }

            // Left empty; rewards reach the listener through onRewardArrived instead.
            @Override
            public void onRewardVerify(boolean valid, int activityId, String rewardName, int code, String detailMessage) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Fires on every arrival without checking isRewardValid or rewardType.
                if (listener != null) listener.onRewardVerify();
            }
        };
    }

    /**
     * 释放广告
     */
    private void releaseMediation(TTRewardVideoAd ad) {
        // A null ad or a null manager is skipped, so releasing twice does nothing more.
        if (ad != null) {
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) manager.destroy();
        }
    }

    public static void releaseAd(RewardVideoAdController adController, TTRewardVideoAd ad) {
        // Static entry point so the anonymous listeners can release through the controller
        // reference.
        adController.releaseMediation(ad);
    }

    private void clearCallback() {
        // Dismisses the overlay held by the base class, if there is one; it runs before each show,
        // on load errors and on reported errors.
        if (overlay != null) overlay.dismiss();
    }

    @Override
    public void registerListener(@NonNull LoadCallback loadCallback) {
        // The loader pairs this controller, as the request and show callback, with the caller's
        // load callback.
        rewardLoader.register(this, loadCallback);
    }

    @Override
    public void showAd(ValueHolder<TTRewardVideoAd> wrapper, RewardVideoController.RewardVideoListener listener) {
        // Any overlay left from an earlier ad is dismissed before a new show starts.
        clearCallback();

        AdConfigBean.AdConfigModel model = AdConfigManager.getInstance().getConfigModel();
        if (model != null) {
            AdConfig2 template = model.getTemplate();
            // The tips overlay starts only when the template's tips setting equals the expected
            // flag value; a missing model or template skips it.
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new FloatingButtonOverlay(getActivity());
                tipsDialog.start();
            }
        }

        // The holder is filled in onRewardVideoCached; an empty one is reported as an unknown
        // error.
        TTRewardVideoAd ad = wrapper.getValue();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            // If the ad is not ready, no listener is attached and a not-ready error is reported.
            if (mediationManager != null && mediationManager.isReady()) {
                // Best eCPM and cache list are recorded before showing, so onAdShow can notify the
                // bid result against them.
                BiddingRecord.of(wrapper).updateFromBids(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                // 展示
                ad.setRewardAdInteractionListener(createInteractionListener(eventBuilder, wrapper, listener));
                // The play-again listener uses its own builder and the listener stored by
                // requestRewardVideo, not the one passed here.
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainRequest, wrapper, callback));
                ad.showRewardVideoAd(getActivity());
            } else {
                AdErrorType errorEnum = AdErrorType.REWARD_VIDEO_NOT_READY;
                reportError(errorEnum.getErrorCode(), errorEnum.getMessage(), listener);
            }
        } else {
            AdErrorType errorEnum = AdErrorType.REWARD_VIDEO_UNKNOWN_ERROR;
            reportError(errorEnum.getErrorCode(), errorEnum.getMessage(), listener);
        }
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener callback, boolean cache) {
        beforeShow();
        // With cache false, a pending load is cancelled first; with true, it is kept.
        if (!cache) rewardLoader.cancel();
        rewardLoader.load(this, callback);
    }

    @Override
    public void preloadRewardVideo(@NonNull RewardVideoListener callback) {
        // Preloading is a show request with cache set to true.
        showRewardVideo(callback, true);
    }

    @Override
    public void requestRewardVideo(RewardVideoController.RewardVideoListener callback) {
        // Only stores the listener; showAd uses it later for play-again events.
        this.callback = callback;
    }

    @Override
    public void requestAd(AdLoader.LoadListener<ValueHolder<TTRewardVideoAd>> listener) {
        // The holder exists before the request so its bidding extras go into the slot, and
        // onRewardVideoCached later fills this same holder.
        final ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The slot carries the stored stats for this event type and the bidding extras, asks for
        // bid notifications, and starts muted at volume 0 without a SurfaceView.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatStore.load(eventBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingRecord.of(holder).getExtras())
                .setBidNotify(true)
                .setMuted(true)  // 优先静音播放
                .setVolume(0)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount; zero or less leaves both
        // unset.
        if (rewardConfig.getRewardAmount() > 0) {
            mediationBuilder.setRewardAmount(rewardConfig.getRewardAmount())
                    .setRewardName(rewardConfig.getRewardName());
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setOrientation(rewardConfig.getOrientation() == 0 ? 1 : 2) // 设置激励广告是纵向还是横向
                .setUserID(AdConfigManager.getInstance().getUserId())
                .setMediationAdSlot(mediationBuilder.build());
        adNative.loadRewardVideoAd(adSlotBuilder.build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                clearCallback();
                if (listener != null) {
                    AdErrorType errorEnum = AdErrorType.REWARD_VIDEO_LOAD_ERROR;
                    // The error type's message, the SDK error code and the SDK text are joined
                    // into one string using the format pattern.
                    String errorString = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorEnum.getMessage(), errorCode, errorMessage);
                    listener.error(errorEnum.getErrorCode(), errorString);
                }
            }

            // Nothing happens on load; the ad is passed on only once it is cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Without a listener the holder stays empty and the cached ad is dropped.
                if (listener != null) {
                    holder.setValue(ad);
                    listener.onLoaded(getAdInfo().getAdId(), holder);
                }
            }

            // The no-argument cached callback is ignored; only the variant carrying the ad is
            // used.
            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    @Override
    public void reportError(int errorCode, String errorMessage, RewardVideoController.RewardVideoListener listener) {
        // 埋点
        EventBuilder eventBuilder = showing ? playAgainRequest : this.eventBuilder;
        // Before any ad has shown, errors use the main builder; after onAdShow, they use the
        // play-again builder.
        reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);

        // 回调
        clearCallback();
        // A null listener is allowed; the event is still reported and the overlay is still
        // cleared.
        if (listener != null) listener.onError(errorCode, errorMessage);
    }

    // <editor-fold defaultstate="collapsed" desc="Getter And Setter">
    public static FloatingButtonOverlay getTipsDialog(RewardVideoAdController adController) {
        // May return null when the tips overlay was never created.
        return adController.tipsDialog;
    }
    // </editor-fold>

}
