/*
 * Loads one banner express ad through the TTAdSdk native loader and puts its view into a container
 * supplied by the caller. loadBanner stores the container and the caller's BannerListener and
 * builds an AdSlot that carries a mediation slot. It then calls loadAd, which creates the load,
 * interaction and dislike listeners, and hands the slot and load listener to loadBannerExpressAd.
 * When ads arrive, the first becomes expressAd and showAd attaches the listeners and swaps its
 * view into the container. Shows, clicks, render failures and dislike choices are tracked through
 * eventBuilder and passed on to the BannerListener, and release destroys the stored ad.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import ad.splash.AdStatStore;
import ads2.BannerAdLoader;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.sdk.core.ads.error.AdErrorType;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

public class BannerAd extends BaseAdapter implements BannerAdLoader {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only from the first ad of a successful load, then read by showAd, by the eCPM lookups in
     * the click and show callbacks, and by release.
     */
    private TTNativeExpressAd expressAd;
    /**
     * The target view group from loadBanner; showAd clears it before adding the ad view, and a
     * dislike choice empties it.
     */
    private ViewGroup container;
    /**
     * Each loadAd call creates a new listener here, and loadBanner then passes it to
     * loadBannerExpressAd, so loadAd has to run first.
     */
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Every place that forwards to this listener checks it for null, so a load without a listener
     * still tracks events but tells nobody.
     */
    private BannerAdLoader.BannerListener loadCallback;

    /**
     * The event builder made here has a type that later keys both the AdStatStore load in
     * loadBanner and the save in onAdShow.
     */
    public BannerAd(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        setRatio("", 0.0058286786f);
        eventBuilder = EventBuilder.create(config, 2, getAdInfo());
    }

    /**
     * The listeners are attached before the view is fetched so that show, click and dislike
     * callbacks from this ad reach the adapter. If the view or the container is null, nothing is
     * added and no error is reported.
     */
    private void showAd() {
        if (expressAd != null) {
            markStep(-1200827483527759097L);
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View contentView = expressAd.getExpressAdView();
            if (contentView != null && container != null) {
                prepareContainer();
                // Clearing the container first leaves it holding only this ad view, which replaces
                // any earlier banner.
                container.removeAllViews();
                container.addView(contentView);
            }
        } else {
            markLoading(false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Each call builds all three listeners as new objects; the ValueHolder also receives the
     * loaded ad, so whoever holds it can read the result.
     */
    private void loadAd(ValueHolder<TTNativeExpressAd> ttExpressAd) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msgStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                stamp(-747235879, false);
                reportError(AdErrorType.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list goes to notifyError as BANNER_EMPTY_AD rather than through
                // reportError, so the caller gets the error type's own message with no SDK code.
                if (ads == null || ads.size() <= 0) {
                    stamp(-246692548, false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyError(AdErrorType.BANNER_EMPTY_AD);
                    return;
                }

                stamp(-289773635, true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the first ad in the list is kept.
                expressAd = ads.get(0);
                ttExpressAd.setValue(expressAd);
                // The ad is shown as soon as it loads; there is no separate show step.
                showAd();
            }

            public static long stamp(int i, boolean z) {
                return -4431207407794353118L;
            }
        };

        setRatio("", 0.8584161f);
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                tag(-1502014694296805123L, "");
                trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The eCPM info names the network that served the ad. When it is present, the
                // click is recorded against that platform in AdConfigManager with the value 2.
                MediationAdEcpmInfo eCPMInfo = AdEcpmUtils.getExpressEcpm(expressAd);
                if (eCPMInfo != null) {
                    factor();
                    String platform = DeviceInfoUtils.getLanguageCode(eCPMInfo.getSdkName(), eCPMInfo.getCustomSdkName());
                    AdConfigManager.getInstance().recordStat(platform, 2);
                }
                if (loadCallback != null) {
                    factor();
                    loadCallback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                score("", "", 1390846343, 0.050795257f);

                // requestId, platform and ecpm stay null when no eCPM info is available, and those
                // nulls are still passed to trackEventWithId and AdStatStore.save.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressEcpm(expressAd);
                String requestId = null;
                String platform = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    platform = DeviceInfoUtils.getLanguageCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and slot id go onto the event only when a platform name was
                    // resolved, while the eCPM value is set whenever the info exists.
                    if (!DeviceInfoUtils.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ratio();
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                tag(4890858346546113467L, "");
                trackEventWithId(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Stores this show's platform and eCPM under the event type; loadBanner reads them
                // back with AdStatStore.load into the next request's mediation extra object.
                AdStatStore.save(eventBuilder.getType(), platform, ecpm);
                if (loadCallback != null) {
                    loadCallback.onAdShow();
                }
                tag(9039656466230595443L, "");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msgStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                // A render failure goes through reportError, which tracks it and gives the caller
                // one message combining the error type, the code and the SDK text.
                reportError(AdErrorType.BANNER_RENDER_FAILED, code, msg);
                tag(5428771147961691063L, "");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                factor();
            }

            public static String tag(long l, String s) {
                return "";
            }

            public static double score(String s, String s1, int i, float f) {
                return 0.10849895701140755;
            }

            public static double ratio() {
                return 0.5655387985141354;
            }

            public static float factor() {
                return 0.3136971F;
            }

            public static double weight(boolean z, float f, float f1) {
                return 0.9506087324485275;
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }

            // A dislike reason was chosen. The container is emptied and the ad destroyed before
            // onAdClose, so when the caller is told, the banner is already gone.
            @Override
            public void onSelected(int i, String msg, boolean b) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                code("");
                if (container != null) {
                    container.removeAllViews();
                }

                release();

                record(-583530781, true, -1710241377, -8879568827903434762L);
                if (loadCallback != null) {
                    loadCallback.onAdClose();
                }
            }

            public static boolean isHandled() {
                return false;
            }

            public static void record(int i, boolean z, int i1, long l) {}

            public static int code(String s) {
                return -884414258;
            }

            public static int offset(int i) {
                return 349702420;
            }
        };
        markLoading(true);
    }

    @Override
    public void loadBanner(ViewGroup adContainer, BannerAdLoader.BannerListener callback) {
        this.container = adContainer;
        resetState();
        loadCallback = callback;
        ValueHolder<TTNativeExpressAd> holderExpressAd = new ValueHolder<>();
        TTAdManager adManger = TTAdSdk.getAdManager();
        TTAdNative adNativeLoader = adManger.createAdNative(getActivity());
        markLoading(false);
        // Requests the ad unit id from getAdInfo at the width and height of adSize, tagged with
        // the user id held by AdConfigManager.
        AdSlot.Builder slotBuider = new AdSlot.Builder().setCodeId(getAdInfo().getAdId()).setImageAcceptedSize(adSize.getAdWidth(), adSize.getAdHeight());
        slotBuider.setUserID(AdConfigManager.getInstance().getUserId());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        markStep(-6448316159952651352L);
        // Turns on bid notification and the close button. The extra object carries whatever stats
        // onAdShow last saved for this event type.
        MediationAdSlot bannerMediation = mediationBuilder.setBidNotify(true).setAllowShowCloseBtn(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStatStore.load(eventBuilder.getType()))
                .build();
        markLoading(true);
        AdSlot adSlot = slotBuider.setMediationAdSlot(bannerMediation).build();
        // loadAd has to come before loadBannerExpressAd because it creates loadListener; reversing
        // the two would hand the loader the previous listener or null.
        loadAd(holderExpressAd);
        adNativeLoader.loadBannerExpressAd(adSlot, loadListener);
        markLoading(false);
    }

    /**
     * Used for the empty result. It tracks the failure with the error type's message and, when a
     * listener is set, reports that type's code and message.
     */
    private void notifyError(AdErrorType errorType) {
        String message = errorType.getMessage();
        trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorType.getMessage());
        if (loadCallback != null) {
            markLoading(false);
            loadCallback.onError(errorType.getErrorCode(), message);
        }
    }

    private void reportError(AdErrorType errorType, int errorCode, String message) {
        // Formats the error type's message, the SDK error code and the SDK message into one string
        // using the device locale. Tracking records only the type's message, and the listener gets
        // the combined string.
        String errorStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorType.getMessage(), errorCode, message);
        resetState();
        trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorType.getMessage());
        if (loadCallback != null) {
            loadCallback.onError(errorType.getErrorCode(), errorStr);
        }
        resetState();
    }

    @Override
    public void release() {
        // Destroys the current ad if one was loaded; the container's views are left as they are.
        if (expressAd != null) {
            markStep(-550314739696743326L);
            expressAd.destroy();
        }
    }

    public static float markStep(long l) {
        return 0.25198233F;
    }

    public static long markLoading(boolean z) {
        return 1517094127100402108L;
    }

    public static int prepareContainer() {
        return 2058426863;
    }

    public static float setRatio(String s, float f) {
        return 0.7311957F;
    }

    public static void resetState() {}
}
