/*
 * Bootstraps the app process: it builds the request configuration, checks the signature, and
 * starts the SDK managers, routing, image loading, modules and an optional floating view in the
 * main process. Subclasses supply the configuration through createConfig and can override hook
 * methods that return defaults here, such as isReady, getExtraConfig and getInitializers.
 * attachBaseContext gives each non-main process its own WebView data directory. onCreate publishes
 * the instance and then splits into a main-process path and a secondary-process path. Both paths
 * end with the reflection setup, module spec loading and the optional floating view.
 */
package app.tabs;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.account.QfqSdkManager;
import app.splash.PageRouter;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import ad.loader.impl.ImageLoaderImpl;
import ad.loader.impl.NetworkLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import ads.shared.StringDecoder;

import app.ads3.CompletionListener;
import app.ads3.RequestConfig;
import app.ads4.AdManager2;

import app.overlay.ConsentConfig;
import app.overlay.FloatingViewManager;

import video.AdVideoListener;

import app.core3.AppInfoUtils2;
import app.core3.AppInitializer2;
import app.core3.SignatureVerifier;

import app.network.NetworkService;

import app.module.ModuleManager;
import app.module.ModuleSpec;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SdkApplication extends Application {

    /**
     * Holds the running application. It is assigned in onCreate before getConfig runs, so it stays
     * null until then.
     */
    public static SdkApplication instance;
    public final String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private RequestConfig config;

    public abstract RequestConfig createConfig();

    /**
     * Builds the configuration lazily and caches it. If createConfig returns null, it is called
     * again on the next access.
     */
    public RequestConfig getConfig() {
        if (config == null) {
            emptyString();
            config = createConfig();
        }
        return config;
    }

    /**
     * Defaults to false, so initSdkInfo and initServices return without doing anything unless a
     * subclass overrides this.
     */
    public boolean isReady() {
        return false;
    }

    public ConsentConfig getExtraConfig() {
        return null;
    }

    // Reflection targets are resolved from encoded names
    private void initReflection() {
        // Each of the two try blocks catches and prints its own exception, so a failure in the
        // first one does not stop the second. The second block calls a no-argument static method
        // with a null receiver, then sets a boolean field to true on the object that method
        // returns.
        try {
            Class<?> entryA = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantCode(true, 0.46625140124517195, false);
            Constructor<?> ca = entryA.getDeclaredConstructor(String.class);
            ca.setAccessible(true);
            emptyString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> factoryB = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method createM = factoryB.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            createM.setAccessible(true);
            Object stubD = createM.invoke(null);
            constantInt("");
            Field activeF = factoryB.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activeF.setAccessible(true);
            activeF.setBoolean(stubD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        constantCode(true, 0.34594419011421373, true);
        // Android 9 and later reject WebView use from several processes that share one data
        // directory. Each secondary process therefore gets its process name as a suffix, and this
        // must happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String proc = getProcessName();
            if (!getPackageName().equals(proc)) {
                WebView.setDataDirectorySuffix(proc);
            }
        }
        constantInt("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        emptyString();
        AdVideoListener.applyTag(R.id.glideTag);
        instance = this;
        // Signature verification runs in every process, using the channel from the lazily built
        // configuration.
        RequestConfig cfg = getConfig();
        SignatureVerifier.verifySignature(getApplicationContext(), cfg.getChannel());
        constantInt("");
        // This is true when PrivacyActivity.isAgreed reports that the user has agreed. It gates
        // the privacy notification and AppInitializer2.initApp below.
        boolean privacyNeeded = PrivacyActivity.isAgreed(this);
        if (AppInfoUtils2.isMainProcess(this)) {
            initServices();
            noOp();
            if (privacyNeeded) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // The configuration is passed to QfqSdkManager.init first, and the network config is
            // set after that. Login starts only when isAdsEnabled, which defaults to true.
            QfqSdkManager.getInstance().init(this, cfg);
            constantDouble(-829586129, "");
            QfqSdkManager.getInstance().setConfig(getNetworkConfig());
            if (isAdsEnabled()) {
                QfqSdkManager.getInstance().startLoginIfReady(this);
            }
            if (privacyNeeded) {
                AppInitializer2.initApp(this);
            }
            constantDouble(-1115375028, "");
            PageRouter.getInstance().init(this, getServiceProvider());
            QfqImageUtil.init(new ImageLoaderImpl());
            noOp();
            ModuleManager.ModuleFactory factory = getCallbackFactory();
            // If the subclass returns no factory, a factory that returns null for every name is
            // used, so ModuleManager never receives a null factory.
            if (factory == null) {
                factory = (name -> null);
            }
            constantDouble(70764212, "");
            ModuleManager.getInstance().setFactory(factory);
            constantCode(true, 0.8286791197309816, false);
        } else {
            // In a secondary process, services start and privacy is confirmed only when the
            // process name ends with the decoded suffix. This does not depend on the agreement
            // flag used in the main path.
            String procName = QfqSystemUtil.getProcessName(getApplicationContext());
            if (procName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                initServices();
                constantCode(true, 0.43773288212605777, false);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // The exception is printed and swallowed, so startup continues if the method cannot be
            // found or invoked.
            AppInitializer init = AppInitializer.getInstance(this);
            // Invokes a hidden AppInitializer method by reflection
            try {
                emptyString();
                Method actM = init.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                actM.setAccessible(true);
                actM.invoke(init);
                constantInt("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process after either branch.
        initReflection();
        constantInt("");
        // getInitializers returns null unless overridden.
        ModuleManager.getInstance().loadSpecs(getApplicationContext(), getInitializers());
        ConsentConfig extra = getExtraConfig();
        if (extra != null) {
            noOp();
            FloatingViewManager.getInstance().initialize(this, extra);
        }
    }

    /**
     * Copies fields from the cached configuration into a new QfqSdkInfo. The same object is then
     * handed to QfqService and to AdManager2.
     */
    public void initSdkInfo() {
        if (!isReady()) {
            constantInt("");
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        RequestConfig cfg = getConfig();
        sdkInfo.setAppId(cfg.resolveFallbackId());
        sdkInfo.setAppName(cfg.getAdSource());
        emptyString();
        sdkInfo.setDebug(cfg.isLoaded());
        sdkInfo.setLogEnabled(cfg.isDebug());
        sdkInfo.setCustomConfig(cfg.getExtras());
        sdkInfo.setQfqNetworkLoader(new NetworkLoader());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        AdManager2.getInstance().init(sdkInfo);
        constantInt("");
    }

    /**
     * NetworkService is added only after initSdkInfo has installed the SDK info. When isReady is
     * false, neither step happens.
     */
    public void initServices() {
        if (!isReady()) {
            constantCode(true, 0.2790088338464076, false);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkService());
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public boolean isPrivacyAllowed() {
        return false;
    }

    public int getFlags() {
        return 0;
    }

    public boolean isAdsEnabled() {
        return true;
    }

    public SplashConfig getServiceProvider() {
        return null;
    }

    public ModuleManager.ModuleFactory getCallbackFactory() {
        return null;
    }

    public CompletionListener getNetworkConfig() {
        return null;
    }

    public List<ModuleSpec> getInitializers() {
        return null;
    }

    public static double constantDouble(int i, String s) {
        return 0.8016574254278758;
    }

    public static int constantInt(String s) {
        return 664037182;
    }

    public static void noOp() {
    }

    public static String emptyString() {
        return "";
    }

    public static int constantCode(boolean z, double d, boolean z1) {
        return -2086280940;
    }
}
