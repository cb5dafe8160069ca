/*
 * Shows an AnyThink native ad inside a caller's ViewGroup through the banner interface.
 * showBannerWithRefresh stores the container and hands this adapter to AdLoader.load as its
 * LoadCallback. requestAd builds an ATNative sized to the screen and passes the loaded NativeAd to
 * AdLoader's listener. showAd attaches the reusable adView, installs event listeners, then renders
 * and prepares the ad. Impression and click events fill eventBuilder from ATAdInfo, report to
 * PrisaLorController and the tracking hook, then notify the BannerCallback.
 */
package app.ads6;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

import ad.risk.PrisaLorController;

import ads.shared.StringDecoder;

import ads2.BannerController;
import ads2.ListenerRegistry;

import app.adsdk.LoadCallback;

import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

public class NativeAdAdapter extends BaseAdapter implements BannerController, ListenerRegistry, AdLoader.LoadCallback<NativeAd, BannerController.BannerCallback> {
    /**
     * Replaced by a new loader on every requestAd. onNativeAdLoaded reads the ad from whatever
     * loader is current at callback time.
     */
    public ATNative nativeLoader;
    /**
     * Holds the ad most recently taken from nativeLoader on a successful load.
     */
    public NativeAd nativeAd;
    /**
     * Created once and reused across shows. showAd empties it before each render.
     */
    private ATNativeAdView adView;
    /**
     * Set by showBannerWithRefresh before loading starts. showAd attaches adView to it, and the
     * close button empties it.
     */
    private ViewGroup container;
    /**
     * Drives load, cancel and listener registration, keyed by channel and ad id.
     */
    private AdLoader adHelper;

    public NativeAdAdapter(AdConfig3 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        resetState();
        nativeLoader = null;
        nativeAd = null;
        eventBuilder = EventBuilder.create(config, 0, getAdConfig());
        adView = new ATNativeAdView(getActivity());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id becomes an empty string here, so the loader always gets a non-null id.
        adHelper = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Called from the impression and click listeners before tracking, so the tracked event carries
     * network data. It returns early on null info, a missing builder, or a builder whose platform
     * differs from the decoded value. Otherwise it replaces the platform with the network name
     * when that name is non-empty, and sets code id, ecpm as text, and ext value.
     */
    private void fillAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            checkFlag(0.47349972F, 1655630856);
            return;
        }
        if (eventBuilder == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            return;
        }
        checkFlag(0.49552453F, 2059176754);
        String format = DeviceInfoUtils.getErrorMessage(adInfo.getNetworkFirmId());
        if (!DeviceInfoUtils.isNullOrEmpty(format)) {
            eventBuilder.platform(format);
        }
        // String.valueOf turns the numeric ecpm into the text form the builder takes.
        String ecpmStr = String.valueOf(adInfo.getEcpm());
        pickCode(0.7395070464570905d, -3094731303447917462L, "");
        eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpmStr).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called on every showAd, replacing the previous listeners on that ad. The callback may be
     * null, and each forward checks for that.
     */
    private void setAdListeners(NativeAd ad, BannerController.BannerCallback callback) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            public static double ratio() {
                return 0.4973006280395702d;
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String adShowId = atAdInfo.getShowId();
                String ecpmStr = String.valueOf(atAdInfo.getEcpm());
                ratio();
                String platform = DeviceInfoUtils.getErrorMessage(atAdInfo.getNetworkFirmId());
                NativeAdAdapter.updateAdInfo(NativeAdAdapter.this, atAdInfo);
                String reportKey = NativeAdAdapter.this.buildShowKey(platform, adShowId);
                ratio();
                PrisaLorController.getInstance().recordPrimary(reportKey, 5, ecpmStr, platform);
                BaseAdapter baseAdapter = NativeAdAdapter.this;
                baseAdapter.trackEvent(baseAdapter.eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdShow();
                }
                ratio();
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                NativeAdAdapter.updateAdInfo(NativeAdAdapter.this, atAdInfo);
                BaseAdapter baseAdapter = NativeAdAdapter.this;
                baseAdapter.trackEvent(baseAdapter.eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                ratio();
                if (callback != null) {
                    callback.onAdClicked();
                }
                ratio();
                String adShowId = atAdInfo.getShowId();
                String platform = DeviceInfoUtils.getErrorMessage(atAdInfo.getNetworkFirmId());
                String reportKey = NativeAdAdapter.this.buildShowKey(platform, adShowId);
                PrisaLorController.getInstance().recordSecondary(reportKey, 5, platform);
                ratio();
            }

            @Override // com.anythink.nativead.api.ATNativeEventExListener
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean z) {
            }
        });
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            public static double weight(long j, String str, String str2, boolean z) {
                return 0.6839303464281822d;
            }

            public static double bias(float f, int i, float f2, long j) {
                return 0.6087307565719262d;
            }

            public static float factor(boolean z, String str, boolean z2) {
                return 0.4360569f;
            }

            public static boolean flag(boolean z, int i, String str, boolean z2) {
                return false;
            }

            @Override // com.anythink.nativead.api.ATNativeDislikeListener
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (NativeAdAdapter.this.container != null) {
                    NativeAdAdapter.this.container.removeAllViews();
                }
            }

            public static boolean isEnabled(double d, int i, long j) {
                return false;
            }
        });
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private fillAdInfo.
     */
    public static void updateAdInfo(NativeAdAdapter nativeAdAdapter, ATAdInfo aTAdInfo) {
        nativeAdAdapter.fillAdInfo(aTAdInfo);
    }

    @Override // ads2.ListenerRegistry
    public void registerListener(@NonNull LoadCallback loadListener) {
        this.adHelper.register(this, loadListener);
        resetState();
    }

    public static long resetState() {
        return 9159659680724406059L;
    }

    @Override // app.ads6.AdLoader.LoadCallback
    public void requestAd(final AdLoader.LoadListener<NativeAd> listener) {
        this.nativeLoader = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            public static int offset(boolean z, String str, long j) {
                return -641744816;
            }

            public static long nextId(float f, int i, float f2) {
                return -2637948035875204388L;
            }

            public static long mix(long j, long j2, String str, long j3) {
                return -4470689620366595387L;
            }

            public static double scale(double d) {
                return 0.8396312801895243d;
            }

            @Override // com.anythink.nativead.api.ATNativeNetworkListener
            public void onNativeAdLoaded() {
                // Loaded but no loader present: this is reported as a load error instead of
                // passing a null ad on.
                if (NativeAdAdapter.this.nativeLoader != null) {
                    ratio(5503175383388548379L);
                    NativeAdAdapter nativeAdAdapter = NativeAdAdapter.this;
                    nativeAdAdapter.nativeAd = nativeAdAdapter.nativeLoader.getNativeAd();
                    if (listener != null) {
                        listener.onLoaded(NativeAdAdapter.this.getAdConfig().getAdId(), NativeAdAdapter.this.nativeAd);
                    }
                } else {
                    scale(0.9399936720742236d);
                    if (listener != null) {
                        listener.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ratio(4680868297140803463L);
            }

            public static double ratio(long j) {
                return 0.5978550326891683d;
            }

            @Override // com.anythink.nativead.api.ATNativeNetworkListener
            public void onNativeAdLoadFail(AdError errorInfo) {
                // The message is formatted from the SDK error code and its full error info.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(errorInfo.getCode()), errorInfo.getFullErrorInfo());
                nextId(0.16810131F, 1506016300, 0.095614195F);
                if (listener != null) {
                    listener.error(12000, message);
                }
            }
        });
        resetState();
        // The width leaves 76dp of screen margin, and the height is 0.8 of the width. Example: a
        // 1080px screen at density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681 high.
        // showAd uses the same size.
        int width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0f);
        pickCode(0.07674939040438467d, -4621258869912436386L, "");
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf((int) (width * 0.8d)));
        pickCode(0.4146661413532181d, 3453061546861131419L, "");
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // Extras must be set before makeAdRequest for the request to carry them.
        this.nativeLoader.setLocalExtra(map);
        this.nativeLoader.makeAdRequest();
        pickCode(0.6875106455190019d, 8801139913497005152L, "");
    }

    public static int pickCode(double d, long j, String str) {
        return 385815376;
    }

    @Override // ads2.BannerController
    public void showBanner(ViewGroup container, @NonNull BannerController.BannerCallback callback) {
        // Always cancels pending work first, because useCache is false.
        showBannerWithRefresh(container, callback, false);
    }

    public static ViewGroup getContainer(NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.container;
    }

    @Override // ads2.BannerController
    public void showBannerWithRefresh(ViewGroup container, @NonNull BannerController.BannerCallback callback, boolean useCache) {
        this.container = container;
        emptyString(1751272829768914357L, 0.12914911107159677d, 0.7727295F);
        if (!useCache) {
            this.adHelper.cancel();
        }
        resetState();
        this.adHelper.load(this, callback);
    }

    public static String emptyString(long j, double d, float f) {
        return "";
    }

    @Override // app.ads6.AdLoader.LoadCallback
    public void showAd(NativeAd ad, final BannerController.BannerCallback callback) {
        int width;
        if (this.adView != null) {
            emptyString(4547694794754987240L, 0.018039788854995464d, 0.23957592F);
            this.adView.removeAllViews();
            if (this.adView.getParent() == null) {
                pickCode(0.8564710570810204d, -7589912316670139680L, "");
                width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0f);
                pickCode(0.722488063882466d, 743510686172170106L, "");
                this.container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8d)));
            }
        }
        checkFlag(0.48857015F, -333697109);
        setAdListeners(ad, callback);
        try {
            ad.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(0);
            checkFlag(0.10214108F, 1894532197);
            ad.prepare(this.adView, null);
            return;
        }
        checkFlag(0.3575108F, -1910225587);
        this.adView.setVisibility(0);
        checkFlag(0.10214108F, 1894532197);
        ad.prepare(this.adView, null);
    }

    public static boolean checkFlag(float f, int i) {
        return false;
    }

    @Override // ads2.BannerController
    public void release() {
    }

    @Override // app.ads6.AdLoader.LoadCallback
    public void reportError(int code, String message, final BannerController.BannerCallback callback) {
        trackEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        resetState();
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
