/*
 * Starts the SDK from the application. onCreate runs the subclass's onAppStart, installs service
 * hooks in debug or loaded mode, and then, in the main process only, registers the SDK services
 * with SdkCore, sets the screen height provider, calls onAppExit and adds a ResultForwarder.
 * handleResult later drives onAppReady, which initializes ads, clears and reinitializes config and
 * fills the splash whitelist. registerServices pushes the request configuration into SdkCore first
 * and then registers the services in a fixed order.
 */
package app.launch;

import com.alipay.sdk.app.AlipayResultActivity;

import app.ads.AdHelper;
import app.ads3.RequestConfig;
import app.activity2.ActivityDelegate;
import app.annotation.ConfigAnnotation;
import app.callback.forward.ResultForwarder;
import app.core3.AppInfoUtils2;
import app.core3.ServiceHookInstaller;
import app.model7.RequestParams;
import app.overlay.ConsentConfig;
import app.sdk.adapter.ConfigProvider;
import app.sdk.adapter.HttpRequestSender;
import app.sdk.adapter.MixVideoCacher;
import app.sdk.adapter.RouteHandler;
import app.sdk.adapter.SdkInfoProvider;
import app.sdk.adapter.UserInfoManager;
import app.services.AccountService;
import app.services.AdService;
import app.services.ConfigService;
import app.services.DeviceInfo;
import app.services.LoginService;
import app.services.PayService;
import app.services.RequestService;
import app.services.SdkCore;
import app.services.VideoService;
import app.util5.ScreenMetrics;

import app.tabs.SdkApplication;
import app.account.QfqSdkManager;
import app.splash.SplashConfig;
import wxapi.WXEntryActivity;

import java.util.Set;

import adapp.module.provider.impl.AdServiceImpl;
import sdk.payment.channel.impl.PayServiceImpl;
import pay.PayManager;

import vch.qqf.common.module.IQfqModule;

/**
 * Base application for splash-based apps; subclasses supply onAppStart, onAppExit and the web
 * page activity class.
 */
public abstract class SplashBaseApplication extends SdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process and before the hook check, unlike onAppExit, which runs only in
        // the main process.
        onAppStart();
        if (getConfig().isDebug() || getConfig().isLoaded()) {
            // The hook installation does not depend on the main-process check below, so it can
            // happen in any process.
            ServiceHookInstaller.startHooks(this);
        }

        if (AppInfoUtils2.isMainProcess(this)) {
            // Services are registered before onAppExit, so subclass extras can already reach them
            // through SdkCore.
            registerServices();

            ScreenMetrics.setHeightProvider(new ActivityDelegate());
            onAppExit();
            // Added after registerServices, so code reached through this listener finds the
            // services already registered in SdkCore.
            QfqSdkManager.getInstance().addListener(new ResultForwarder(this));
        }
    }

    @Override
    public boolean isReady() {
        // Always true for this base class.
        return true;
    }

    /**
     * Only true triggers onAppReady; false undoes nothing, and each true call runs it again.
     */
    private void onFlagChanged(boolean ready) {
        if (ready) {
            onAppReady();
        }
    }

    public void handleResult(boolean ready) {
        // Public entry point; only a true value reaches onAppReady.
        onFlagChanged(ready);
    }

    public void registerServices() {
        // Runs first, so SdkCore holds the RequestParams before any service is registered.
        logRequestConfig();
        registerAccountService();
        registerDeviceService();
        registerConfigService();
        registerRequestService();
        registerPayService();
        registerVideoService();
        registerLoginService();
        // FeedAdView.loadAd looks up the device and ad services registered here through SdkCore.
        registerAdService();
    }

    public void registerPayService() {
        SdkCore.getInstance().registerService(PayService.class, new PayServiceImpl());
        // the pay channels that the VIP page's price options are filtered by
        PayManager.getInstance().reload();
    }
    public void registerAccountService() {
        SdkCore.getInstance().registerService(AccountService.class, new UserInfoManager());
    }

    public void registerDeviceService() {
        SdkCore.getInstance().registerService(DeviceInfo.class, new SdkInfoProvider());

    }

    public void registerRequestService() {
        SdkCore.getInstance().registerService(RequestService.class, new HttpRequestSender());
    }

    public void registerConfigService() {
        SdkCore.getInstance().registerService(ConfigService.class, new ConfigProvider());
    }

    public void registerLoginService() {
        RouteHandler handler = new RouteHandler();
        // The handler is aimed at the subclass's web page activity before it is registered as the
        // login service.
        handler.setTargetClass(getWebViewClass());
        SdkCore.getInstance().registerService(LoginService.class, handler);
    }

    public void registerAdService() {
        SdkCore.getInstance().registerService(AdService.class, new AdServiceImpl());
    }

    public void registerVideoService() {
        SdkCore.getInstance().registerService(VideoService.class, new MixVideoCacher());
    }

    /**
     * Runs again on each true flag, repeating AdHelper.init and clearing the config service each
     * time before ConfigAnnotation.init.
     */
    public void onAppReady() {
        AdHelper.init(this);
        SdkCore.getConfigService().clearConfig();
        ConfigAnnotation.init();
        initWhiteList();
    }

    /**
     * 开屏白名单
     */
    public void initWhiteList() {
        // Static set shared with the module; Set semantics keep repeated onAppReady calls from
        // adding duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WXEntryActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public abstract Class<?> getWebViewClass();

    @Override
    public ConsentConfig getExtraConfig() {
        return new ConsentConfig();
    }

    @Override
    public SplashConfig getServiceProvider() {
        // A new SplashConfig is built on each call, with the app name shown at the bottom and the
        // original splash loading logic enabled.
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    public abstract void onAppStart();

    public abstract void onAppExit();

    public void logRequestConfig() {
        // Copies the config field by field: fallback id to url, app key to content, ad source to
        // title, loaded to enabled, debug to visible, extras to json, token to extra.
        RequestConfig requestConfig = getConfig();
        SdkCore.getInstance().setConfig(
                new RequestParams()
                        .setUrl(requestConfig.resolveFallbackId())
                        .setContent(requestConfig.getAppKey())
                        .setTitle(requestConfig.getAdSource())
                        .setEnabled(requestConfig.isLoaded())
                        .setVisible(requestConfig.isDebug())
                        .setJson(requestConfig.getExtras())
                        .setExtra(requestConfig.resolveToken())
        );
    }
}
