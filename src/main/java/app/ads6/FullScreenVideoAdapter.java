/*
 * Loads and shows a full-screen video ad through the openadsdk mediation API, and reports show,
 * click and error events through the inherited EventBuilder. show and preload pass this adapter to
 * the AdLoader as its LoadCallback, together with the listener. requestAd and showAd are that
 * callback's two methods. requestAd puts an ad that is cached and ready into a ValueHolder for the
 * load listener, and destroys any other ad. Once the ad is displayed, SDK interaction callbacks go
 * through static dispatch methods to private handlers. These read the mediation eCPM info, record
 * it and notify the InterstitialListener.
 */
package app.ads6;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ad.risk.PrisaLorController;

import ad.splash.BiddingRecord;
import ad.splash.AdStatStore;

import ads.AdConfigManager;

import ads.shared.StringDecoder;

import ads2.InterstitialLoader;
import ads2.ListenerRegistry;

import app.adsdk.LoadCallback;

import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;

import app.sdk.core.ads.error.AdErrorType;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAdapter extends BaseAdapter implements InterstitialLoader, ListenerRegistry, AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>, InterstitialLoader.InterstitialListener> {
    /**
     * Created once in the constructor from the channel, slot type and ad id. show, preload and
     * registerListener all go through this single instance.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, InterstitialListener> loader;

    public FullScreenVideoAdapter(AdConfig3 config, AdInfo adInfo, Activity activity, boolean isPreload) {
        super(config, adInfo, activity, isPreload);
        trackCall(0.8611922303855646, "", 0.1438253F, false);

        // eventBuilder must exist before any handler reports. It is built from the config, slot
        // type 7 and the ad info.
        eventBuilder = EventBuilder.create(config, getSlotType(), getAdInfo());

        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        trackCall(0.9444607961319085, "", 0.31151903F, true);
        // A null ad id reaches the loader as an empty string, so the loader never receives null.
        loader = new AdLoader<>(channel, getSlotType(), adId == null ? "" : adId);
    }

    /**
     * The dispatch methods are static entry points used from the anonymous SDK listeners. Each
     * only forwards to the private handler for its event.
     */
    public static void dispatchSkip(FullScreenVideoAdapter self, InterstitialListener listener) {
        self.notifySkip(listener);
    }

    /**
     * With a null listener the skip is dropped silently.
     */
    private void notifySkip(InterstitialListener listener) {
        if (listener != null) {
            trackStep();
            listener.onSkip();
        }
    }

    public static void dispatchClick(FullScreenVideoAdapter self, TTFullScreenVideoAd ad, InterstitialListener listener) {
        self.handleClick(ad, listener);
    }

    /**
     * Runs when the SDK reports the ad on screen. It first dismisses any overlay, then reads the
     * request id, eCPM and SDK name from the mediation info. When that info is null, all three
     * stay null and are still passed to the controller, the bidding record, the listener and the
     * stat store. The order is: controller record, bidding notice, listener onAdShow, show event,
     * then stat save.
     */
    private void handleShow(ValueHolder<TTFullScreenVideoAd> bidder, InterstitialListener listener) {
        TTFullScreenVideoAd ad = bidder.getValue();
        trackCall(0.5700395828293947, "", 0.09171778F, false);

        releaseAdManager();
        String sdkName = null;
        String ecpm = null;
        String requestId = null;
        MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        trackCall(0.7254500979726161, "", 0.046583056F, false);
        if (mediationAdEcpmInfo != null) {
            requestId = mediationAdEcpmInfo.getRequestId();
            ecpm = mediationAdEcpmInfo.getEcpm();

            // The SDK name and the custom SDK name are combined into one name. Platform, code id
            // and the extra value are written only when that name is non-empty. The eCPM is
            // written whenever the info exists.
            sdkName = DeviceInfoUtils.getLanguageCode(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
            if (!DeviceInfoUtils.isNullOrEmpty(sdkName)) {
                eventBuilder.platform(sdkName).codeId(mediationAdEcpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            trackStep();
            eventBuilder.ecpm(ecpm);
        }
        trackCall(0.8641085476174307, "", 0.39311594F, true);
        // The same key, built from SDK name and request id, goes to the controller record and to
        // the show event. handleClick builds it the same way, so show and click records can be
        // matched.
        String requestKey = buildRequestKey(sdkName, requestId);
        PrisaLorController.getInstance().recordPrimary(requestKey, getAdType(), ecpm, sdkName);

        trackCall(0.035364056673471755, "", 0.9723741F, false);
        // The bidding record bound to this holder receives the shown ad's eCPM.
        BiddingRecord.of(bidder).notifyLoss(ecpm);

        if (listener != null) {
            listener.onAdShow(ecpm);
        }

        trackCall(0.5859359126328441, "", 0.316451F, true);
        reportShowEvent(eventBuilder, getEventName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);
        // Stats are saved under the event type, and requestAd reads them back under the same type
        // to attach to the next slot.
        AdStatStore.save(eventBuilder.getType(), sdkName, ecpm);
    }

    public static void dispatchShow(FullScreenVideoAdapter self, ValueHolder bidder, InterstitialListener listener) {
        self.handleShow(bidder, listener);
    }

    /**
     * The click event is reported before the mediation info is read, so it is sent even when that
     * info is null. The listener is notified last.
     */
    private void handleClick(TTFullScreenVideoAd ad, InterstitialListener listener) {
        reportEvent(eventBuilder, getEventName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trackCall(0.08550800365223254, "", 0.38857985F, false);

        String sdkName = null;
        String requestId = null;
        MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        if (mediationAdEcpmInfo != null) {
            requestId = mediationAdEcpmInfo.getRequestId();

            trackStep();
            sdkName = DeviceInfoUtils.getLanguageCode(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
        }
        String requestKey = buildRequestKey(sdkName, requestId);
        PrisaLorController.getInstance().recordSecondary(requestKey, getAdType(), sdkName);
        AdConfigManager.getInstance().trackClick(sdkName, getSlotType());

        trackStep();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Tolerates a null ad and a null mediation manager, and skips destroy in either case. Called
     * after close and when a cached ad is not ready.
     */
    private void destroyAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            trackStep();
            MediationFullScreenManager mediationFullScreenManager = ad.getMediationManager();
            if (mediationFullScreenManager != null) {
                mediationFullScreenManager.destroy();
            }
        }
        trackCall(0.14217654739938568, "", 0.9682348F, false);
    }

    public static void dispatchClose(FullScreenVideoAdapter self, TTFullScreenVideoAd ad, InterstitialListener listener) {
        self.handleClose(ad, listener);
    }

    /**
     * Dismisses the inherited overlay if there is one. Both handleShow and reportError call this,
     * so either outcome removes the overlay.
     */
    private void releaseAdManager() {
        if (overlay != null) {
            trackCall(0.19936291252658, "", 0.538223F, false);
            overlay.dismiss();
        }
    }

    /**
     * Passes the mediation slot id to listener.onPreloaded, or null when there is no info. It then
     * destroys the ad, so the ad cannot be shown again after close.
     */
    private void handleClose(TTFullScreenVideoAd ad, InterstitialListener listener) {
        MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        trackCall(0.04331165427519634, "", 0.28028172F, true);
        String sdkName = null;
        if (mediationAdEcpmInfo != null) {
            sdkName = mediationAdEcpmInfo.getSlotId();
        }

        if (listener != null) {
            trackCall(0.18263743293850365, "", 0.3303916F, true);
            listener.onPreloaded(sdkName);
        }

        destroyAd(ad);
    }

    public static void dispatchDestroy(FullScreenVideoAdapter self, TTFullScreenVideoAd ad) {
        self.destroyAd(ad);
    }

    @Override
    public void registerListener(@NonNull LoadCallback request) {
        // Registration is handled entirely by the loader, which receives this adapter as the
        // callback.
        loader.register(this, request);

        trackStep();
    }

    @Override
    public void requestAd(AdLoader.LoadListener<ValueHolder<TTFullScreenVideoAd>> loadListener) {
        // One holder per request. It stays empty unless the cached ad is ready, and the same
        // holder object is later given to showAd.
        ValueHolder<TTFullScreenVideoAd> bidder = new ValueHolder<>();
        trackCall(0.39199381203535477, "", 0.49884707F, false);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        trackCall(0.8024145126496617, "", 0.30490416F, true);
        trackCall(0.5252042009865158, "", 0.2684822F, true);
        // The mediation slot asks for bid notification at half volume. It attaches two extra
        // objects under decoded keys: the holder's bidding extras and the stats saved for this
        // event type.
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder().setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingRecord.of(bidder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatStore.load(eventBuilder.getType()));
        // Reward fields are set only when a config exists and its amount is positive. For example,
        // an amount of 0 leaves both the reward amount and the reward name unset.
        if (config != null && config.getRewardAmount() > 0) {
            // 激励视频奖励项信息
            slotBuilder.setRewardAmount(config.getRewardAmount()).setRewardName(config.getRewardName());
        }

        MediationAdSlot adSlot = slotBuilder.build();

        trackCall(0.7558265846019726, "", 0.43463153F, false);
        // The outer slot wraps the mediation slot and adds the ad id as code id, orientation 1 and
        // the configured user id.
        AdSlot slot = new AdSlot.Builder().setCodeId(getAdInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(adSlot)
                .setUserID(AdConfigManager.getInstance().getUserId())
                .build();

        trackCall(0.360551556724347, "", 0.31018317F, false);
        mTTAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                AdErrorType adErrorType = AdErrorType.INTERACTION_LOAD_ERROR;
                // The message is formatted from a decoded pattern using the error type's message,
                // the SDK code and the SDK message, in that order, under the default locale.
                String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adErrorType.getMessage(), code, message);

                trackLoad(0.615974F, -1810384126, "");
                if (loadListener != null) {
                    loadListener.error(adErrorType.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // Readiness is judged only here, once the video is cached. The load and no-argument
            // cache callbacks do nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // flag means "not usable". It is true for a null ad. For a non-null ad it is
                // recomputed as a missing or not-ready mediation manager.
                boolean flag = ad == null;

                if (!flag) {
                    trackLoad(0.67246795F, -1858217197, "");
                    MediationBaseManager mediationInter3Manager = ad.getMediationManager();
                    flag = mediationInter3Manager == null || !mediationInter3Manager.isReady();

                    if (!flag) {
                        if (loadListener != null) {
                            // Only a ready ad is stored in the holder. The listener receives the
                            // ad id together with the filled holder.
                            bidder.setValue(ad);
                            loadListener.onLoaded(getAdInfo().getAdId(), bidder);
                        }
                        trackLoad(0.18402892F, -1856438067, "");
                        return;
                    }
                }

                // A null ad and a not-ready manager both end here. The listener receives
                // INTERACTION_NOT_READY and the ad is destroyed; destroying a null ad does
                // nothing.
                AdErrorType adErrorType = AdErrorType.INTERACTION_NOT_READY;
                trackLoad(0.90759176F, 656646803, "");
                if (loadListener != null) {
                    loadListener.error(adErrorType.getErrorCode(), adErrorType.getMessage());
                }
                dispatchDestroy(FullScreenVideoAdapter.this, ad);
                trackLoad(0.9748082F, -437448988, "");
            }

            public static int trackLoad(float value, int seed, String tag) {
                return 891383499;
            }
        });

        trackStep();
    }

    @Override
    public void showAd(ValueHolder<TTFullScreenVideoAd> bidder, InterstitialListener listener) {
        TTFullScreenVideoAd ad = bidder.getValue();
        // An empty holder is reported as INTERACTION_UNKNOWN_ERROR through reportError, which also
        // dismisses the overlay and sends an error event.
        boolean flag = ad == null;
        if (flag) {
            trackStep();
            AdErrorType adErrorType = AdErrorType.INTERACTION_UNKNOWN_ERROR;
            reportError(adErrorType.getErrorCode(), adErrorType.getMessage(), listener);
            return;
        }

        MediationBaseManager mediationFullScreenManager = ad.getMediationManager();
        trackCall(0.6945769194077971, "", 0.816915F, false);
        if (mediationFullScreenManager != null) {
            // The holder's bidding record is updated from the manager's best eCPM and cache list
            // before the ad is displayed. This step is skipped when there is no manager.
            BiddingRecord.of(bidder).updateFromBids(mediationFullScreenManager.getBestEcpm(), mediationFullScreenManager.getCacheList());
        }

        // The interaction listener is attached before showFullScreenVideoAd, so show, close,
        // bar-click and skip callbacks reach the handlers. Video completion is ignored.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                dispatchShow(FullScreenVideoAdapter.this, bidder, listener);
            }

            @Override
            public void onAdClose() {
                dispatchClose(FullScreenVideoAdapter.this, ad, listener);
                trackSkip(true, "", true, 0.90758795F);
            }

            @Override
            public void onAdVideoBarClick() {
                dispatchClick(FullScreenVideoAdapter.this, ad, listener);
                trackEvent("", "", 41067135309679967L);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                dispatchSkip(FullScreenVideoAdapter.this, listener);
                trackSkip(false, "", true, 0.34487242F);
            }

            public static float trackMetric(float value, double weight, String title, String tag) {
                return 0.82927F;
            }

            public static long seedValue() {
                return 7451367159666505124L;
            }

            public static float trackSkip(boolean closed, String tag, boolean visible, float value) {
                return 0.5195796F;
            }

            public static double trackEvent(String title, String tag, long seed) {
                return 0.49109729694147997;
            }
        });

        trackCall(0.5111190925664364, "", 0.023855984F, true);
        ad.showFullScreenVideoAd(getActivity());
    }

    public String getEventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getAdType() {
        // Ad type 4 is what the controller records for show and click.
        return 4;
    }

    public int getSlotType() {
        // Slot type 7 feeds the event builder, the loader and click tracking.
        return 7;
    }

    @Override
    public void show(@NonNull InterstitialListener listener, boolean isReshow) {
        // beforeShow runs first. A fresh show then cancels the loader's pending work before
        // loading again. A reshow, which is what preload uses, skips the cancel.
        beforeShow();

        trackStep();
        if (!isReshow) {
            loader.cancel();
        }

        trackCall(0.4131489598115422, "", 0.3348983F, false);
        loader.load(this, listener);
    }

    @Override
    public void reportError(int code, String message, InterstitialListener listener) {
        // Dismisses the overlay and reports an error event carrying the message, then forwards the
        // code and message to a non-null listener.
        releaseAdManager();
        trackStep();
        reportEvent(eventBuilder, getEventName(), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void preload(@NonNull InterstitialListener listener) {
        // Preloading is a reshow, so any load already in flight is not cancelled.
        this.show(listener, true);
        trackCall(0.512822187155104, "", 0.5350983F, false);
    }

    public static float trackStep() {
        return 0.9112972F;
    }

    public static float trackCall(double rotationZ, String title, float video, boolean time) {
        return 0.4695509F;
    }
}
