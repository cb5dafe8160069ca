/*
 * Connects a mediated splash ad SDK to the app's splash loader interfaces. showSplash hands this
 * adapter to a shared AdLoader as its LoadCallback. requestAd fetches and renders a CSJSplashAd
 * and gives it to the load listener only after rendering succeeds. showAd takes the rendered ad
 * from a ValueHolder, records bidding data and attaches show, click and close handlers that feed
 * event reports, statistics and the caller's SplashListener, then posts the splash view into the
 * container. The container set by showSplash is read later by showAd, and the splashAd stored by
 * showAd is released by destroy.
 */
package app.ads6;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import ads2.ListenerRegistry;
import ads2.SplashAdLoader;
import ad.risk.PrisaLorController;
import ad.splash.AdHelper;
import ad.splash.AdStatStore;
import ad.splash.BiddingRecord;
import app.adsdk.LoadCallback;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import app.sdk.core.ads.error.AdErrorType;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;

/**
 * 穿山甲聚合开屏广告适配器
 */
public class SplashAdAdapter extends BaseAdapter
        implements SplashAdLoader, ListenerRegistry, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>, SplashAdLoader.SplashListener> {

    /**
     * Both showSplash and registerListener go through this single loader, always with this adapter
     * as the callback.
     */
    private final AdLoader<ValueHolder<CSJSplashAd>, SplashAdLoader.SplashListener> loader;
    /**
     * Replaced on every showSplash call, possibly with null; showAd reads the field only when it
     * runs, so a later showSplash changes the target.
     */
    private ViewGroup container;
    private CSJSplashAd splashAd;
    /**
     * Makes onSplashAdShow do its reporting and call listener.onAdShow once per adapter, even if
     * the SDK reports the show again.
     */
    private boolean shown;
    /**
     * Lets the private reportError pass on only the first load or render failure; it is never
     * cleared, so later failures on this adapter do not reach their load listener.
     */
    private boolean errorReported;

    /**
     * 构造函数：初始化开屏广告加载器
     *
     * @param adConfig    广告配置
     * @param adInfo      广告信息
     * @param activity    Activity上下文
     */
    public SplashAdAdapter(AdConfig3 adConfig, AdInfo adInfo,
                           Activity activity) {
        super(adConfig, adInfo, activity, false);
        this.shown = false;
        this.errorReported = false;
        // 创建事件构建器
        this.eventBuilder = EventBuilder.create(adConfig, 1, getAdInfo());
        // A null ad id becomes an empty string here, so the loader always gets a non-null id.
        this.loader = new AdLoader<>(
                getAdInfo().getChannel(),
                1,
                Optional.ofNullable(getAdInfo().getAdId()).orElse("")
        );
    }

    /**
     * 启动开屏广告加载并展示
     */
    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAdLoader.SplashListener listener) {
        // 调用核心逻辑
        showSplash(container, listener, false);
    }

    /**
     * 展示开屏广告的核心流程
     *
     * @param container 广告容器
     * @param listener  回调监听器
     * @param isPreload 为 false 时先开始加载
     */
    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdLoader.SplashListener listener, boolean isPreload) {
        // 上报事件
        reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // Stored before loading because showAd uses it later; a null container is kept and leads
        // to a container-invisible error in showAd.
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // With isPreload false the loader's current work is cancelled before load runs again; with
        // true, load is called without cancelling.
        if (!isPreload) {
            // 步骤1: 加载开屏广告数据
            loader.cancel();
        }
        // 步骤2: 绑定加载回调
        loader.load(this, listener);
    }

    /**
     * A null ad in the holder is reported to the listener as an unknown splash error and nothing
     * else happens. Otherwise the interaction listener is attached before the view is added, so
     * the displayed view has handlers in place.
     */
    @Override
    public void showAd(ValueHolder<CSJSplashAd> adHolder, SplashAdLoader.SplashListener listener) {
        splashAd = adHolder.getValue();
        if (splashAd == null) {
            reportError(AdErrorType.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorType.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }

        // 记录聚合竞价的最优价格与缓存列表
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // Feeds the mediation's best eCPM and its cached bids into the BiddingRecord kept for
            // this holder.
            BiddingRecord.of(adHolder).updateFromBids(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        // 设置广告交互监听器
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (shown) return;
                shown = true;
                // 获取广告ECPM信息
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(csjSplashAd);
                String sdkName = null;
                String adId = null;
                String requestId = null;
                String showEcpm = null;

                if (ecpmInfo != null) {
                    // sdkName is derived from the SDK name and the custom SDK name. When it is
                    // empty, the event builder keeps its previous platform and code id, but the
                    // eCPM is still set.
                    sdkName = DeviceInfoUtils.getLanguageCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    adId = ecpmInfo.getSlotId();
                    // 处理有SDK名称的情况
                    if (!DeviceInfoUtils.isNullOrEmpty(sdkName)) {
                        eventBuilder.platform(sdkName)
                                .codeId(adId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    showEcpm = ecpmInfo.getEcpm();
                    eventBuilder.ecpm(showEcpm);
                }

                // Show and click build the key the same way from sdkName and requestId, so both
                // pass PrisaLorController the same key for one ad; both parts are null when no
                // eCPM info exists.
                String adKey = buildAdKey(sdkName, requestId);
                // 收集视图信息
                View splashView = csjSplashAd.getSplashView();
                // View info is collected after the platform may have been updated above, so it
                // carries the winning network's platform.
                Map<String, Object> viewInfo = AdHelper.collectViewInfo(splashView, eventBuilder.getPlatform());
                eventBuilder.collectInfo(viewInfo);
                // showEcpm and sdkName are null here when the SDK returned no eCPM info.
                PrisaLorController.getInstance().recordPrimary(adKey, 3, showEcpm, sdkName);
                reportShowEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adKey);
                // Saves the shown eCPM by event type and sdk; requestAd later loads these stats
                // for the same type into the mediation slot extras.
                AdStatStore.save(eventBuilder.getType(), sdkName, showEcpm);

                // 通知竞价记录展示价格
                BiddingRecord.of(adHolder).notifyLoss(showEcpm);

                // 通知广告展示回调
                if (listener != null) {
                    // adId is the winning slot id from the eCPM info, or null without it.
                    listener.onAdShow(adId, showEcpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // Unlike show, clicks have no guard, so every click reports an event, counts one
                // click for sdkName and notifies the listener.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(csjSplashAd);
                String sdkName = null;
                String requestId = null;

                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    sdkName = DeviceInfoUtils.getLanguageCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                String adKey = buildAdKey(sdkName, requestId);

                // 记录点击信息
                PrisaLorController.getInstance().recordSecondary(adKey, 3, sdkName);
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 记录点击计数
                AdConfigManager.getInstance().recordClick(sdkName, 1);

                // 通知广告点击回调
                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Forwarded for every close type; the view is not removed and the ad is not
                // destroyed here.
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        // 在UI线程中显示广告
        if (container == null) {
            // A null container fails with the container-invisible error after the listener is
            // attached but before any view is added.
            reportError(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(),
                    AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        // The posted task runs later on the UI thread and reads the container field at that time,
        // so visibility is checked against the window state when it runs.
        container.post(() -> {
            // 验证容器状态
            if (container.getWindowVisibility() == View.VISIBLE &&
                    container.getVisibility() == View.VISIBLE) {
                // 获取广告视图并添加到容器
                View splashView = splashAd.getSplashView();
                // A null splash view is skipped with no error, which leaves the container showing
                // nothing new.
                if (splashView != null) {
                     
                    // 防止重复添加相同的 View
                    android.view.ViewParent oldParent = splashView.getParent();
                    // A view may have only one parent and addView throws otherwise, so the splash
                    // view is detached from any earlier parent first.
                    if (oldParent instanceof android.view.ViewGroup) {
                        ((android.view.ViewGroup) oldParent).removeView(splashView);
                    }
                    // Clears the container so the splash view is its only child.
                    container.removeAllViews();
                    container.addView(splashView);
                }
            } else {
                // 容器不可见，通知加载失败
                reportError(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(),
                        AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            }
        });

    }

    /**
     * 加载开屏广告数据
     */
    @Override
    public void requestAd(AdLoader.LoadListener<ValueHolder<CSJSplashAd>> loadListener) {
        // Filled only on render success; before the request, its BiddingRecord supplies the bid
        // extras for the slot.
        final ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        // 获取广告请求尺寸
        int width = adInfo.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        // A configured size of zero means full screen. For example, a width of 0 on a
        // 1080-pixel-wide screen requests 1080, while a configured 720 is used as is.
        int height = adInfo.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        // 创建广告位加载对象
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Requests sound at full volume, turns bid notification on and sets the shake button from
        // the ad info; the two extras carry the bidding record's extras and the stored show stats
        // for this event type.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingRecord.of(holder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatStore.load(eventBuilder.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adInfo.isSplashShakeBtn());

        // 通过 MediationAdSlot.setMediationSplashRequestInfo 传递开屏广告底部渲染 ID。
        // 尝试从配置获取开屏底部渲染码，若有则一并传递给 SDK
        String platformName = AdDispatcher.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String bottomCode = null;
        AdConfigBean.AdConfigModel remoteConfig = AdConfigManager.getInstance().getAdConfig();
        // The bottom code is read only when a remote config exists and isForceWaterfall is not 1;
        // otherwise, or with no unit config, it stays null.
        if (remoteConfig != null && remoteConfig.getIsForceWaterfall() != 1) {
            AdConfigBean.UnitedEnable unitConfig = remoteConfig.getCsj_unEnable();
            if (unitConfig != null) {
                bottomCode = unitConfig.getSplashBottomCode();
            }
        }

        // The request info is attached only when both the platform id and the bottom code are
        // non-empty; otherwise the slot goes out without it.
        if (!TextUtils.isEmpty(platformName) && !TextUtils.isEmpty(bottomCode)) {
            mediationBuilder.setMediationSplashRequestInfo(
                    new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), bottomCode, platformName, null) {} );
        }

        // 构建广告请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdConfigManager.getInstance().getUserId())
                .setMediationAdSlot(mediationBuilder.build())
                .build();

        // 加载开屏广告
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone delivers nothing; the ad reaches the listener only after
            // rendering, and a render failure is reported as a render error instead.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures share the once-only guard, so whichever comes first is
                // the only one reported.
                reportError(AdErrorType.SPLASH_LOAD_ERROR, csjAdError, loadListener);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                reportError(AdErrorType.SPLASH_RENDER_ERROR, csjAdError, loadListener);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // 渲染成功后才回调加载成功
                if (loadListener != null) {
                    // The holder is filled only when a listener exists; the 3500 passed to
                    // loadSplashAd below is its timeout in milliseconds.
                    holder.setValue(csjSplashAd);
                    loadListener.onLoaded(getAdInfo().getAdId(), holder);
                }
            }
        }, 3500);

    }

    /**
     * 表示广告加载失败并触发错误回调
     * @param code 错误代码
     * @param message 错误消息
     * @param listener 广告监听器
     */
    @Override
    public void reportError(int code, String message, SplashAdLoader.SplashListener listener) {
        // 上报事件
        reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        

        // The event, with the message, is reported before the listener is told; unlike the private
        // overload this one has no once-only guard, so every call reports.
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * 注册外部广告监听器
     */
    @Override
    public void registerListener(@NonNull LoadCallback request) {
         // Registers the external request on the shared loader with this adapter as the callback.
         loader.register(this, request);
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
         
         // Acts only after showAd has stored an ad, and then destroys just its mediation manager;
         // the container and its views are left as they are.
         if (splashAd != null) {
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
     }


      /**
      * 上报广告错误事件，只上报一次
      *
      * @param errorType   错误类型
      * @param csjError     穿山甲错误
      * @param loadListener      广告请求监听器
      */
     private void reportError(AdErrorType errorType,
                                CSJAdError csjError, AdLoader.LoadListener<ValueHolder<CSJSplashAd>> loadListener) {
           if (errorReported) {
               return;
           }
           // The flag is set before the message is built, so any later call returns at once, even
           // if this one fails while formatting.
           errorReported = true;
        // 构造错误消息
        String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorType.getMessage(), csjError.getCode(), csjError.getMsg());
         

        // The message joins the error type's text with the SDK's error code and message, but the
        // listener receives the error type's own code, not the SDK code.
        if (loadListener != null) {
            loadListener.error(errorType.getErrorCode(), errorMsg);
        }
    }

    
}
