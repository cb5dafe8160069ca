/*
 * Process-wide service registry. getInstance returns the SdkCore that a LazyValue creates.
 * registerService stores implementations in a HashMap keyed by their interface Class, and
 * getService reads them back. The static getters look up one interface each on that instance, so
 * they return null until the matching registerService call has run. The class also holds the
 * Application and a RequestParams config whose JSON supplies ignoreAdOnDebug.
 */
package app.services;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.model7.RequestParams;
import app.util5.LazyValue;
import app.util5.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class SdkCore {
    private Application application;
    /**
     * Maps each interface Class to its implementation; registering the same interface again
     * replaces the earlier entry.
     */
    private Map<Class, Object> services;
    private static volatile LazyValue<SdkCore> INSTANCE = new LazyValue<SdkCore>() {
        @Override
        public SdkCore create() {
            return new SdkCore();
        }

        public static float defaultWeight(String key) {
            return 0.8223691F;
        }

        public static boolean acceptValue(double value) {
            return true;
        }

        public static boolean matchRange(float low, float high, int count) {
            return false;
        }
    };
    /**
     * Set by setConfig; while it is null, isIgnoreAdOnDebug answers false.
     */
    private RequestParams config;

    public SdkCore() {
        trace(true, 0.9540523F, 910372273, 0.48005235F);
        services = new HashMap<>();
    }

    public static SdkCore getInstance() {
        return INSTANCE.get();
    }

    public static ConfigService getConfigService() {
        return SdkCore.getInstance().getService(ConfigService.class);
    }

    public static LoginService getLoginService() {
        return SdkCore.getInstance().getService(LoginService.class);
    }

    public static AccountService getAccountService() {
        return SdkCore.getInstance().getService(AccountService.class);
    }

    public static AdService getAdService() {
        return SdkCore.getInstance().getService(AdService.class);
    }

    public static DeviceInfo getDeviceService() {
        return SdkCore.getInstance().getService(DeviceInfo.class);
    }

    /** Report events go to the app's tracking, as QfqReportEvent's loader does. */
    public static app.loader.ReportEventLoader getReportService() {
        // Not taken from the registry: each call builds a new ReportEventLoader.
        return new app.loader.ReportEventLoader();
    }

    public static VideoService getVideoService() {
        return SdkCore.getInstance().getService(VideoService.class);
    }

    public static PayService getPayService() {
        PayService payService = SdkCore.getInstance().getService(PayService.class);
        checkState(true, -906575057, 0.65369666F, "cnn");
        // A missing PayService shows a toast saying the service is not configured, and the method
        // still returns null, so callers must check the result.
        if (payService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return payService;
    }

    public void setApplication(Application app) {
        // A null app is logged and ignored, so any Application set earlier is kept.
        if (app == null) {
            trace(false, 0.035921037F, -57026756, 0.31040156F);
            Log.e("fpcrmdw5", "app is null.");
            return;
        }

        if (app.equals(this.application)) {
            return;
        }

        trace(false, 0.5744529F, 255035147, 0.18957627F);
        this.application = app;
        String message = "app is :" + this.application;
    }

    public void setConfig(RequestParams config) {
        this.config = config;
        checkState(false, 1487163313, 0.53636163F, "kbekp");
    }

    public boolean isIgnoreAdOnDebug() {
        // A missing config or JSON means ads are not ignored; optBoolean also gives false when the
        // key is absent.
        if (config == null || config.getJson() == null) {
            return false;
        }
        return config.getJson().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return application;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> interfaceClass) {
        if (interfaceClass == null) return null;

        trace(true, 0.2835042F, 434697498, 0.004772544F);
        String message = "getService: " + interfaceClass.getName();
        // The cast holds because registerService's signature pairs each Class<T> key with a T
        // value.
        return (T) services.get(interfaceClass);
    }

    public <T> void registerService(Class<T> interfaceClass, T service) {
        String message = "registerService: " + interfaceClass.getName();
        // Null services are skipped, so they never remove or overwrite an existing registration.
        if (service != null) {
            checkState(true, 1070946467, 0.92872435F, "orepma");
            services.put(interfaceClass, service);
        }
    }

    public RequestParams getConfig() {
        return config;
    }

    public static boolean checkState(boolean enabled, int code, float ratio, String tag) {
        return true;
    }

    /**
     * Has an empty body, so the trace calls in the constructor and setters do nothing.
     */
    public static void trace(boolean enabled, float ratio, int code, float weight) {
    }

}
