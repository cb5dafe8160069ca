/*
 * Wraps an ATRewardVideoAd rewarded-video placement behind the RewardVideoController contract. An
 * AdLoader is keyed by channel, ad type 4 and ad id. The adapter passes itself to that loader as
 * the AdLoader.LoadCallback that supplies requestAd and showAd. requestAd builds and loads a fresh
 * SDK ad. showAd attaches a per-show listener that turns SDK playback events into tracking events,
 * records in PrisaLorController, and RewardVideoListener callbacks. The inherited overlay and the
 * tipsDialog field are shared by showAd, the listeners and reportError. Several of these paths
 * dismiss, pause, resume or destroy them.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.adsdk.LoadCallback;
import ads.AdConfigManager;
import app.device.AdDispatcher;
import app.device.FloatingButtonOverlay;
import app.device.Logger;
import app.device.DeviceInfoUtils;
import ad.risk.PrisaLorController;
import ads.shared.StringDecoder;
import ads2.ListenerRegistry;
import ads2.RewardVideoController;

import app.sdk.core.data.model.EventBuilder;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfig3;

public class RewardVideoAdapter2 extends BaseAdapter implements RewardVideoController, ListenerRegistry,
        AdLoader.LoadCallback<ATRewardVideoAd, RewardVideoController.RewardVideoListener> {

    /**
     * Assigned once in the static block. It is used as the fallback ad id, as the first argument
     * to every Logger.logDebug call with a blank tag, and as the extra value of several events.
     */
    private static final String emptyText;
    /**
     * Built once in the constructor. Registration, cancellation and loading all go through this
     * single instance.
     */
    private AdLoader adLoader;
    /**
     * Only set in showAd when the template's tips flag matches. Until then it stays null, so each
     * listener checks it before resume, pause or destroy.
     */
    private FloatingButtonOverlay tipsDialog;

    static {
        emptyText = "";
    }

    public RewardVideoAdapter2(AdConfig3 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        trace("");
        // Ad type 4 here matches the type given to AdLoader and to AdDispatcher.saveShowCount, so
        // events, loader key and show counts share one type code.
        eventBuilder = EventBuilder.create(adConfig, 4, getAdInfo());

        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes the empty string, so the loader key never holds null.
        if (adId == null) {
            adId = emptyText;
        }
        trace("");
        adLoader = new AdLoader<>(channel, 4, adId);
    }

    /**
     * Copies the network firm's platform name, placement id and ecpm from the SDK ad info into
     * eventBuilder. It does this only when the builder's current platform equals a decoded marker.
     * Null info returns at once. Example: getEcpm 1.5 is stored as the text "1.5".
     */
    private void fillPlatformInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            trace("");
            return;
        }

        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            blank();
            String platformName = DeviceInfoUtils.getErrorMessage(adInfo.getNetworkFirmId());
            // An empty or null lookup result leaves the platform already in the builder unchanged.
            if (!DeviceInfoUtils.isNullOrEmpty(platformName)) {
                eventBuilder.platform(platformName);
            }

            trace("");
            eventBuilder.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(adInfo.getEcpm()))
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stamp("");
    }

    /**
     * Called from showAd, play start, close, load failure and reportError. One show can therefore
     * reach it more than once.
     */
    private void cancelPendingAd() {
        if (overlay != null) {
            stamp("");
            overlay.dismiss();
        }
    }

    @Override
    public void registerListener(@NonNull LoadCallback callback) {
        adLoader.register(this, callback);
        stamp("");
    }

    @Override
    public void requestRewardVideo(RewardVideoListener callback) {
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener callback, boolean preload) {
        beforeShow();
        stamp("");

        // With preload false the loader's pending work is cancelled before load starts.
        // preloadRewardVideo always passes false, so a preload also cancels first.
        if (!preload) {
            adLoader.cancel();
        }

        blank();
        adLoader.load(this, callback);
    }

    @Override
    public void showAd(ATRewardVideoAd placementAd, RewardVideoListener callback) {
        // The tips overlay starts only when a config exists, it has a template, and the template's
        // tips flag equals the decoded marker. Any missing link skips it without error.
        AdConfigBean.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        blank();
        if (config != null) {
            AdConfig2 baseAd = config.getTemplate();
            if (baseAd != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(baseAd.getShowRewardVideoTips())) {
                tipsDialog = new FloatingButtonOverlay(getActivity());
                stamp("");
                tipsDialog.start();
            }
        }

        trace("");
        // Both a null ad and an ad the SDK reports as not ready go to reportError with code 12400.
        // Setting the listener right before show routes playback events to this call's callback
        // instead of the load-time listener from requestAd.
        if (placementAd != null && placementAd.checkAdStatus().isReady()) {
            cancelPendingAd();
            placementAd.setAdListener(createRewardListener(callback));
            placementAd.show(getActivity());
        } else {
            trace("");
            reportError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * Each show gets its own listener capturing the callback. Only play start, play end, play
     * failed, clicked and closed do any work; the other overrides are empty.
     */
    private ATRewardVideoExListener createRewardListener(RewardVideoListener callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The show id and the firm code lookup form the session key through buildShowKey.
                // Click handling rebuilds the key the same way, so recordSecondary for a click
                // lands under the same key as recordPrimary for its show.
                String requestId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                note(0.42294753F, 0.015018804648271766, true, "");
                String platformCode = DeviceInfoUtils.getErrorMessage(atAdInfo.getNetworkFirmId());

                // Platform data is filled before sendEventWithId, so the show event carries the
                // network's platform, placement id and ecpm.
                fillPlatformInfo(atAdInfo);
                note(0.14920485F, 0.012820975108922883, true, "");

                String sessionKey = buildShowKey(platformCode, requestId);
                PrisaLorController.getInstance().recordPrimary(sessionKey, 0, ecpm, platformCode);

                sendEventWithId(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), emptyText, sessionKey);
                note(0.633204F, 0.9853088487720914, true, "");

                AdDispatcher.saveShowCount(4);
                if (callback != null) {
                    // ecpm is scaled by 100; an unparsable value is reported as 0.0
                    double value = 0;
                    try {
                        note(0.24793774F, 0.25006746247090084, false, "");
                        // Example: an ecpm text of "1.5" becomes 150.0 and is passed to onAdShow
                        // as "150.0". Because ecpm came from String.valueOf of a double, parsing
                        // normally succeeds.
                        value = Double.parseDouble(ecpm) * 100;
                        ecpm = String.valueOf(value);
                        note(0.35185033F, 0.5939755534691208, true, "");
                    } catch (Exception e) {
                        ecpm = String.valueOf(value);
                    }
                    callback.onAdShow(ecpm);
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    note(0.12800884F, 0.6316422194641527, true, "");
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Once playback starts, the overlay is dismissed again and a running tips overlay
                // is resumed.
                cancelPendingAd();

                if (tipsDialog != null) {
                    note(0.042499363F, 0.8157822051572872, false, "");
                    tipsDialog.resume();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // The message is formatted from the SDK error code and its full info. The tips
                // overlay is destroyed here, whereas close only pauses it.
                String reason = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                RewardVideoAdapter2.this.reportError(12400, reason, callback);

                note(0.986126F, 0.30652188504193545, false, "");
                if (tipsDialog != null) {
                    tipsDialog.destroy();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Platform data is filled before the click event is sent, and the callback is told
                // before the click is recorded against the session key.
                fillPlatformInfo(atAdInfo);
                note(0.30962706F, 0.022905084559708633, true, "");

                sendEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), emptyText);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    note(0.40721697F, 0.1593550844513184, true, "");
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                String requestId = atAdInfo.getShowId();
                String platformCode = DeviceInfoUtils.getErrorMessage(atAdInfo.getNetworkFirmId());

                String sessionKey = buildShowKey(platformCode, requestId);
                note(0.82229483F, 0.1137755725113071, true, "");
                PrisaLorController.getInstance().recordSecondary(sessionKey, 0, platformCode);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                cancelPendingAd();

                sendEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), emptyText);
                note(0.2337935F, 0.8170170966434125, true, "");
                if (callback != null) {
                    // A close reaches the callback through onVideoCached with the network
                    // placement id. The close event is sent before that.
                    callback.onVideoCached(atAdInfo.getNetworkPlacementId());
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    note(0.0009497404F, 0.25768198000549913, false, "");
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (tipsDialog != null) {
                    note(0.33820307F, 0.40520959382837685, true, "");
                    tipsDialog.pause();
                }
            }

            // Has no effect; always returns an empty string.
            public static String note(float f, double d, boolean z, String s) {
                return "";
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }
        };
    }

    /**
     * Same as showRewardVideo with preload false, so any pending loader work is cancelled first.
     */
    @Override
    public void preloadRewardVideo(@NonNull RewardVideoListener callback) {
        showRewardVideo(callback, false);
    }

    @Override
    public void requestAd(AdLoader.LoadListener<ATRewardVideoAd> listener) {
        // A new SDK ad object is built per request. Its listener only reacts to loaded and failed;
        // playback events are handled by the listener that showAd sets later.
        final ATRewardVideoAd placementAd = new ATRewardVideoAd(getActivity(), getAdInfo().getAdId());
        placementAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (listener != null) {
                    idle();
                    // The listener receives the configured ad id along with the loaded ad object.
                    // If no listener is given, the loaded ad is dropped.
                    listener.onLoaded(getAdInfo().getAdId(), placementAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The overlay is dismissed first. The listener is then told with code 12400 and
                // the formatted SDK error. With no listener, the failure is only logged.
                cancelPendingAd();
                check("", 0.65758425F, 1156512513);

                if (listener != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12400, errorMsg);
                    combine(2676645517985444477L, 9134229331656348639L, true);

                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(emptyText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                idle();
            }

            // Has no effect; always returns false.
            public static boolean check(String s, float f, int i) {
                return false;
            }

            public static void idle() {
            }

            // Has no effect; always returns the same fixed value.
            public static long combine(long first, long second, boolean z) {
                return 4563137214612839417L;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });

        trace("");
        Map<String, Object> localExtra = new HashMap<>();
        // The map holds a single entry with the config manager's extra value. It is attached
        // before load so it travels with the request.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getExtraValue());
        placementAd.setLocalExtra(localExtra);

        trace("");
        // Loading starts only after the listener and local extras are set, so the result always
        // reaches the listener above.
        placementAd.load();
    }

    /**
     * Sends an event carrying msg and dismisses the overlay. The callback, if present, then always
     * gets 12400 whatever code was passed; for example, a call with 500 still reports 12400.
     */
    @Override
    public void reportError(int code, String msg, RewardVideoListener callback) {
        sendEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

        blank();
        cancelPendingAd();

        if (callback != null) {
            callback.onError(12400, msg);
        }
        stamp("");
    }

    // Has no effect; always returns the same fixed value.
    public static long stamp(String s) {
        return -5730132752252977434L;
    }

    public static void trace(String s) {
    }

    // Has no effect; always returns an empty string.
    public static String blank() {
        return "";
    }
}
