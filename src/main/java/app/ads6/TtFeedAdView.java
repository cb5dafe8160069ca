/*
 * Loads one express feed ad through the TTAdSdk native API and shows it as a banner inside a
 * caller-supplied ViewGroup. This class is the AdLoader.LoadCallback for its own adLoader:
 * requestAd fetches an ad into a ValueHolder, and showAd attaches dislike and render listeners and
 * then starts rendering. The container field is set by showBannerWithRefresh and later read by the
 * dislike and render callbacks. The feedAd field is set by showAd and read by release and
 * onAdShow. Show and click callbacks enrich the shared eventBuilder and record ecpm and network
 * data for later requests.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.sdk.core.ads.error.AdErrorType;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

import ads2.BannerController;
import ads2.ListenerRegistry;
import app.adsdk.LoadCallback;
import ads.shared.StringDecoder;
import ads.AdConfigManager;
import ad.risk.PrisaLorController;
import ad.splash.AdStatStore;
import ad.splash.BiddingRecord;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

public class TtFeedAdView extends BaseAdapter implements BannerController, ListenerRegistry, AdLoader.LoadCallback<ValueHolder<TTFeedAd>, BannerController.BannerCallback> {

    /**
     * Keyed by the ad's channel, a 0 and the ad id. A null id becomes an empty string, so the
     * loader never receives a null key.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, BannerController.BannerCallback> adLoader;
    /**
     * Written on every showBannerWithRefresh call. onRenderSuccess dereferences it without a null
     * check, so a show call must come before rendering.
     */
    private ViewGroup container;
    /**
     * Holds the last holder handed to showAd, even one whose value is null. release checks both
     * levels before destroying the ad.
     */
    private ValueHolder<TTFeedAd> feedAd;

    /**
     * Creates the eventBuilder used by reportError and by the show and click callbacks. Because
     * that object is mutated in onAdShow, later events carry the values set there.
     */
    public TtFeedAdView(AdConfig3 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        eventBuilder = EventBuilder.create(adConfig, 0, getAdInfo());
        stepValue(0.27634138F, -912685969);
        markValue(1420336745, "", 0.8782268F);
        adLoader = new AdLoader<>(getAdInfo().getChannel(), 0,
                getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    @Override
    public void registerListener(@NonNull LoadCallback listener) {
        // Hands adLoader both this adapter, which performs requestAd and showAd, and the outside
        // listener.
        adLoader.register(this, listener);
        stepValue(0.26942694F, 1286094561);
    }

    @Override
    public void requestAd(AdLoader.LoadListener<ValueHolder<TTFeedAd>> callback) {
        // Created empty before the slot is built, so the holder passed to BiddingRecord.of while
        // building the slot is the same one filled and delivered by onFeedAdLoad.
        ValueHolder<TTFeedAd> state = new ValueHolder<>();
        stepValue(0.98189735F, -1823418281);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId());
        markValue(1236122330, "", 0.005040407F);
        // Only the width is constrained, converted from the configured pixel width; the height is
        // passed as 0. The mediation slot adds muted autoplay video options, the stats that
        // AdStatStore.save stored for this event type in an earlier onAdShow, and the bidding
        // extras for this holder, with bid notification on.
        AdSlot adSlot = adSlotBuilder
                .setExpressViewAcceptedSize(
                        DisplayUtil.pxToDp(getActivity(), adConfig.getAdWidth()),
                        0)
                .setAdCount(1)
                .setUserID(AdConfigManager.getInstance().getUserId())
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        new VideoOption.Builder()
                                                .setAutoPlayMuted(true)
                                                .setAutoPlayPolicy(1)
                                                .build())
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        AdStatStore.load(eventBuilder.getType()))
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        BiddingRecord.of(state).getExtras())
                                .setBidNotify(true)
                                .build())
                .build();
        markValue(1387563437, "", 0.510851F);
        markValue(-682696063, "", 0.7604451F);
        stepValue(0.053718448F, 1723825762);
        // Results arrive asynchronously. Every path reports to callback only when it is non-null;
        // otherwise a failure or a loaded ad is dropped.
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorType errorType = AdErrorType.FEED_LOAD_ERROR;
                emptyMark();
                // The message combines the error type's text with the code and message reported by
                // the SDK.
                String errorMsg = String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorType.getMessage(),
                        code,
                        message
                );
                if (callback != null) {
                    callback.error(errorType.getErrorCode(), errorMsg);
                }
                errorValue("", false);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null list and an empty list are both reported as FEED_EMPTY_AD. Neither
                // reaches the ad-handling code below.
                if (ads == null || ads.isEmpty()) {
                    AdErrorType errorType = AdErrorType.FEED_EMPTY_AD;
                    if (callback != null) {
                        emptyMark();
                        callback.error(errorType.getErrorCode(), errorType.getMessage());
                    }
                    return;
                }
                loadedValue();
                if (callback != null) {
                    // Only the first ad is used, which matches the slot's ad count of 1. The
                    // holder is filled before onLoaded, so the receiver sees a non-null value.
                    TTFeedAd ad = ads.get(0);
                    state.setValue(ad);
                    callback.onLoaded(getAdInfo().getAdId(), state);
                    labelValue(-1540906731, 1584446457);
                }
            }

            public static void emptyMark() {}

            public static String labelValue(int i, int i1) {
                return "";
            }

            public static float loadedValue() {
                return 0.83398354F;
            }

            public static float errorValue(String s, boolean z) {
                return 0.08318901F;
            }
        });
        markValue(-2082987280, "", 0.05581826F);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerController.BannerCallback callback) {
        // A plain show always allows refresh, so the loader is not cancelled first.
        showBannerWithRefresh(container, callback, true);
        markValue(-680475687, "", 0.41780812F);
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull BannerController.BannerCallback callback, boolean canRefresh) {
        // Stored before loading so the render and dislike callbacks attach the ad to, or clear,
        // this container.
        this.container = container;
        stepValue(0.96459955F, -2146946834);
        // When refresh is not allowed, adLoader.cancel() runs before the new load. load is called
        // in both cases.
        if (!canRefresh) {
            adLoader.cancel();
        }
        adLoader.load(this, callback);
    }

    @Override
    public void showAd(ValueHolder<TTFeedAd> ad, BannerController.BannerCallback callback) {
        // Three failure outcomes exist. A holder with no ad goes through reportError, which also
        // logs an event. A non-express ad reports FEED_TYPE_ERROR, and a missing mediation manager
        // reports FEED_UNKNOWN_ERROR; these two only notify the callback.
        feedAd = ad;
        TTFeedAd feedAdPtr = ad.getValue();
        if (feedAdPtr == null) {
            stepValue(0.3613907F, 479840600);
            AdErrorType errorType = AdErrorType.FEED_UNKNOWN_ERROR;
            reportError(errorType.getErrorCode(), errorType.getMessage(), callback);
            return;
        }
        stepValue(0.3154058F, 1575120136);
        MediationNativeManager manager = feedAdPtr.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {
                // Listeners are attached and bidding data recorded before render(), so the outcome
                // of rendering reaches this adapter's callbacks.
                feedAdPtr.setDislikeCallback(getActivity(), createDislikeCallback());
                branchValue(6345138085043142032L, -1937024297);
                feedAdPtr.setExpressRenderListener(createRenderListener(feedAdPtr, callback));
                // Updates this holder's bidding record with the manager's best ecpm and its cache
                // list.
                BiddingRecord.of(ad).updateFromBids(manager.getBestEcpm(),
                        manager.getCacheList());
                feedAdPtr.render();
            } else {
                stepValue(0.52972144F, -873426927);
                AdErrorType errorType = AdErrorType.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(errorType.getErrorCode(), errorType.getMessage());
                }
                branchValue(7205066781372016673L, -793563927);
            }
        } else {
            AdErrorType errorType = AdErrorType.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                stepValue(0.73413724F, -2090518598);
                callback.onError(errorType.getErrorCode(), errorType.getMessage());
            }
        }
    }

    @Override
    public void reportError(int code, String msg, BannerController.BannerCallback callback) {
        // Logs the error on the shared eventBuilder before notifying the callback. A null callback
        // still gets the log entry.
        logEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
        stepValue(0.98151845F, 1853386121);
    }

    @Override
    public void release() {
        // Destroys the ad only when both the holder and its value exist. The container's views are
        // left as they are.
        if (feedAd != null) {
            TTFeedAd feedAdPtr = feedAd.getValue();
            if (feedAdPtr != null) {
                feedAdPtr.destroy();
            }
        }
        stepValue(0.016405344F, 1311237186);
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option empties the container. The null check covers a
                // callback that fires before any show call set the container.
                if (container != null) {
                    ratioValue(0.023785114F, 0.6121448F);
                    container.removeAllViews();
                }
            }

            public static void selectMark(long l, boolean z, String s) {}

            public static boolean flagValue() {
                return false;
            }

            public static float ratioValue(float f, float f1) {
                return 0.3895771F;
            }

            public static float weightValue(long l, int i) {
                return 0.53240705F;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, BannerController.BannerCallback callback) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean show) {
                // Attaches the ad's own view from ad.getAdView() rather than the view argument. A
                // null view leaves the container unchanged.
                View adView = ad.getAdView();

                if (adView != null) {
                    checkValue(0.5706959637798844, "", -1933334014, 1402587603);
                    ViewParent parent = adView.getParent();
                    // A View that still has a parent cannot be added to another ViewGroup; Android
                    // throws IllegalStateException. So it is detached from its old parent first.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }

                    checkValue(0.3607011258435039, "", -1011468508, -954005648);
                    // Clearing first keeps at most one ad view in the container, even when a
                    // refreshed ad renders into the same container.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorType errorType = AdErrorType.FEED_RENDER_FAILED;
                sizeValue(0.14160115F, 0.71096766F);
                // Built the same way as the load error message, from the error type text, the
                // render code and the SDK message.
                String errorMsg = String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorType.getMessage(),
                        code,
                        msg
                );
                if (callback != null) {
                    callback.onError(errorType.getErrorCode(), errorMsg);
                }
                stateValue(-549473795, 1562679332413424453L, "", false);
            }

            @Override
            public void onAdShow() {
                // When ecpm info is missing, network, request id and ecpm all stay null. They are
                // still passed on to the request key, PrisaLorController and AdStatStore.
                AdDispatcher.addOverlay(container);
                stateValue(983855218, 8944514462572981794L, "", true);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedEcpm(ad);
                String network = null;
                String gromoreAdPosId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    network = DeviceInfoUtils.getLanguageCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    if (!DeviceInfoUtils.isNullOrEmpty(network)) {
                        // Platform, code id and ext value are set only when a non-empty network
                        // name was resolved. ecpm is set on the builder whenever ecpm info exists.
                        eventBuilder.platform(network).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    gromoreAdPosId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                stateValue(951385527, 2334506190051715392L, "", false);
                // Built from the network and request id, and used both for the primary record and
                // as the id of the show event.
                String gromoreAdRequestKey = buildRequestKey(network, gromoreAdPosId);
                PrisaLorController.getInstance().recordPrimary(gromoreAdRequestKey, 5, ecpm, network);
                logEventWithId(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", gromoreAdRequestKey);

                // Stores the network and ecpm under this event type. The next requestAd reads them
                // back with AdStatStore.load when building its slot.
                AdStatStore.save(eventBuilder.getType(), network, ecpm);
                checkValue(0.3866047915189834, "", -1215375044, -1243304098);

                // Uses the feedAd field rather than the rendered ad, and reports the displayed
                // ecpm to the bidding record.
                BiddingRecord.of(feedAd).notifyLoss(ecpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Resolves the network name and request id the same way as onAdShow. Unlike
                // onAdShow, the eventBuilder is not changed here, so the click event carries
                // whatever onAdShow last set.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedEcpm(ad);
                progressMark(0.42702067F);
                String branded = null, gromoreAdPosId = null;
                if (ecpmInfo != null) {
                    gromoreAdPosId = ecpmInfo.getRequestId();
                    branded = DeviceInfoUtils.getLanguageCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                sizeValue(0.96759796F, 0.9434327F);
                // Null parts are passed on when ecpm info is missing. The secondary record
                // receives no ecpm value.
                String gromoreAdRequestKey = buildRequestKey(branded, gromoreAdPosId);
                PrisaLorController.getInstance().recordSecondary(gromoreAdRequestKey, 5, branded);
                logEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                progressMark(0.02394718F);
                AdConfigManager.getInstance().reportClick(branded, 0);
                if (callback != null) {
                    callback.onAdClicked();
                }
                checkValue(0.6937232552423105, "", 315492819, 545760169);
            }

            public static boolean checkValue(double d, String s, int i, int i1) {
                return false;
            }

            public static int sizeValue(float f, float f1) {
                return 918296558;
            }

            public static int stateValue(int i, long l, String s, boolean z) {
                return -1410586972;
            }

            public static void progressMark(float f) {}
        };
    }

    public static long stepValue(float f, int i) {
        return 2699183798549511784L;
    }

    public static int branchValue(long l, int i) {
        return -439335722;
    }

    public static long markValue(int i, String s, float f) {
        return -7930918451529685321L;
    }
}
