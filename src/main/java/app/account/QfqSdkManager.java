/*
 * Tracks one process-wide login session for the app and drives its login flow through the AdFacade
 * SDK, saved preferences and HTTP calls. init must run first in the main process: it stores the
 * RequestConfig, fills in channel and ids from manifest meta-data, starts the SDK, and builds the
 * ProgressCallback that later chooses between a config hook, routing, or a fresh login request.
 * startLoginFlow or startLoginIfReady then hand that callback to AdFacade. A login result reaches
 * queued ResultCallback listeners through notifyResult and is kept in loginResult for isSuccess
 * and addListener. Separately, a LiveData mirrors whether the app process is in the foreground,
 * and a byte state plus a retry counter track login and account-binding progress.
 */
package app.account;

import com.chicken.laifulucky.R;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.tabs.model.ApiResponse;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;
import app.splash.PrivacyActivity;
import app.splash.PageRouter;
import ad.loader.impl.ConfigLoader;
import ad.loader.impl.StatisticsLoader;
import ad.loader.impl.AbTestConfigLoader;
import ad.loader.impl.AdLoaderImpl;
import ad.loader.impl.NetworkLoader;
import app.loader.ReportEventLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.MemberInfo;

import ads.shared.StringDecoder;

import app.ads.AnalyticsHelper;
import app.ads.AdHelper;
import app.ads.AdSdkHolder;

import app.ads3.ResultCallback;
import app.ads3.CompletionListener;
import app.ads3.RequestConfig;
import app.ads3.DefaultResultCallback;

import ad.splash.SdkInitializer;

import ads.device.IntentHandler;

import ads2.ProgressCallback;
import ads2.UserApi;
import ads2.AdFacade;

import app.model.user.UserInfo;
import app.model.user.CoinManager;
import app.model.user.ServerConfig;

import app.core3.SystemInfo;
import app.core3.AppInfoUtils2;
import app.core3.ToastUtils2;

import app.share.wechat.EnabledState;

import app.module.ModuleManager;

import app.annotation.ConfigAnnotation;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Qfq SDK 全局状态管理器（单例）
 */
public class QfqSdkManager {
    /**
     * Log tag used by every Log.e call here and returned by getTag.
     */
    private static final String TAG = "";
    /**
     * Sole instance, created in the static block and returned by getInstance; the constructor is
     * private, so all callers share these mutable fields.
     */
    private static final QfqSdkManager INSTANCE;

    /**
     * 应用前后台状态，前台为 true
     */
    private static final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    /**
     * Three-way result: null means no outcome yet, true or false is the last value passed to
     * notifyResult. startLoginFlow, startLoginIfReady, resetState and logout put it back to null.
     */
    private Boolean loginResult;

    /**
     * Optional completion hook; when it is non-null, the ProgressCallback built in init calls its
     * onComplete instead of routing or requesting a login.
     */
    private CompletionListener config;
    /**
     * Progress code: 0 after construction, reset, logout or an SDK failure; 4 while requestLogin
     * runs; 1 when no saved login exists; 3 after failLogin. isLoginDone counts 1, 2 and 3 as
     * finished.
     */
    private byte state;
    /**
     * Set by init; most methods dereference it without a null check, so they need init to have run
     * first.
     */
    private RequestConfig appConfig;
    private IntentHandler callback;

    /**
     * Callbacks waiting for a login outcome; a successful notifyResult empties it, a failed one
     * keeps them so they also hear the next attempt.
     */
    private final List<ResultCallback> listeners;

    /**
     * Stops startLoginFlow from running twice. init and startLoginIfReady overwrite it with the
     * privacy-agreement result, not with a record of having started.
     */
    private boolean initialized;
    /**
     * ProgressCallback built in init; both start methods throw IllegalArgumentException while it
     * is null, which holds until init has run in this process.
     */
    private ProgressCallback listener;

    /**
     * Retries used by verifyLogin after a binding error: the first such error retries once, later
     * ones give up. Reset by resetState and logout.
     */
    private int retryCount;
    private boolean pendingRefresh;
    /**
     * User ids that routeUser compares with AdHelper.getCurrentUser. It only grows through
     * addAllowedUsers; resetState does not clear it.
     */
    private Set<String> allowedUsers;

    /**
     * Reads the foreground flag, not loginResult. The LiveData has no value until the first
     * lifecycle event, and null counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean value = stateLiveData.getValue();
        return value != null && value;
    }

    static {
        INSTANCE = new QfqSdkManager();
    }

    /**
     * Read-only view of the foreground flag for observers.
     */
    public static LiveData<Boolean> getStateObservable() {
        return stateLiveData;
    }

    /**
     * Raw-typed mutable access used by the lifecycle observer to write the flag; any caller
     * holding it can also set the value.
     */
    public static MutableLiveData getStateLiveData() {
        return stateLiveData;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that the anonymous ProgressCallback in init uses to reach the config hook.
     */
    public static CompletionListener getConfig(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.config;
    }

    public static QfqSdkManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(CompletionListener qfqConfig) {
        this.config = qfqConfig;
    }

    public byte getState() {
        return this.state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /**
     * Marks the login as failed with state 3 and passes the argument as the message each listener
     * receives in onError; loginResult becomes false.
     */
    public void failLogin(String currentCoin) {
        this.state = (byte) 3;
        notifyResult(false, currentCoin);
    }

    /**
     * Guard order matters: outside the main process or after a first run it returns silently; a
     * missing callback throws; an active ad handler returns without setting initialized, so a
     * later call can still proceed. Since init sets initialized when privacy is already accepted,
     * this method then does nothing.
     */
    public void startLoginFlow(Context context) {
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        if (this.initialized) {
            return;
        }
        if (this.listener == null) {
            throw new IllegalArgumentException();
        }
        if (AdSdkHolder.getAdHandler().isActive()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.initialized = true;
        this.loginResult = null;
        AdFacade.registerCallback(this.listener);
    }

    /**
     * Starts with no callback and initialized false, so init must run before either start method.
     */
    private QfqSdkManager() {
        this.listeners = new ArrayList();
        this.loginResult = null;
        this.state = (byte) 0;
        this.retryCount = 0;
        this.pendingRefresh = false;
        this.allowedUsers = new HashSet();
    }

    /**
     * Called by init so a repeated init starts from a blank session. appConfig, listener and
     * allowedUsers are left as they are; init replaces appConfig right afterwards.
     */
    private void resetState() {
        this.listeners.clear();
        this.loginResult = null;
        this.state = (byte) 0;
        this.retryCount = 0;
        this.initialized = false;
        this.callback = null;
        this.config = null;
    }

    /**
     * Observes ProcessLifecycleOwner, so the flag follows the whole app rather than one activity:
     * ON_START writes true and ON_STOP writes false. Each init call adds another observer.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // setValue rather than postValue is usable here because lifecycle events are
                // dispatched on the main thread.
                QfqSdkManager.getStateLiveData().setValue(Boolean.FALSE);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                QfqSdkManager.getStateLiveData().setValue(Boolean.TRUE);
            }
        });
    }

    /**
     * Returns early outside the main process or once a login has succeeded. Otherwise it records
     * whether privacy terms are accepted and stops if not; after that it needs the config and
     * callback from init, clears the old result, and asks AdFacade to initialise with a request
     * built from the config.
     */
    public void startLoginIfReady(Application application) {
        if (!AppInfoUtils2.isMainProcess(application) || isSuccess()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // The private isMainProcess helper returns PrivacyActivity.isAgreed, so initialized here
        // means the privacy terms were accepted.
        this.initialized = isMainProcess(application);
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        append.append(this.initialized ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        if (!this.initialized) {
            return;
        }
        if (this.appConfig == null || this.listener == null) {
            throw new IllegalArgumentException();
        }
        this.loginResult = null;
        AdFacade.initWithCallback(application, this.appConfig.buildRequest(application), this.listener);
    }

    /**
     * Static bridge so the callback inside verifyLogin can reach the private saveUserInfo.
     */
    public static void applyUserInfo(QfqSdkManager qfqSdkManager, String uid, String currentUser) {
        qfqSdkManager.saveUserInfo(uid, currentUser);
    }

    /**
     * Writes into the UserInfo cached by CoinManager: wechat becomes 1, the first argument goes to
     * icon and the second to nickname. If no user is cached yet, nothing happens.
     */
    private void saveUserInfo(String uid, String currentUser) {
        if (CoinManager.getInstance().getCallback() != null) {
            CoinManager.getInstance().getCallback().wechat = 1;
            CoinManager.getInstance().getCallback().icon = uid;
            CoinManager.getInstance().getCallback().nickname = currentUser;
        }
    }

    /**
     * Null until init has stored a config.
     */
    public RequestConfig getAppConfig2() {
        return this.appConfig;
    }

    /**
     * Only onSuccess is overridden, so a failed request or a null body leaves the cached UserInfo
     * in CoinManager as it was; a non-null body replaces it.
     */
    public void fetchAccountInfo(Context context) {
        HttpRequest.ofGet(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    CoinManager.getInstance().setCallback(userInfo);
                }
            }
        });
    }

    /**
     * Despite the name, this reports whether the privacy agreement was accepted.
     */
    private static boolean isMainProcess(Context context) {
        return PrivacyActivity.isAgreed(context);
    }

    /**
     * 读取 meta-data 中配置的渠道，读取失败时返回 null
     */
    private static String readMetaChannel(Context context) {
        String channel;
        try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in. A missing
            // key makes String.valueOf return the text "null", not null; a missing bundle or
            // package throws and is turned into a null channel below.
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            channel = null;
        }
        return channel;
    }

    /**
     * meta-data 渠道为特定值时改用 HumeSDK 提供的渠道
     */
    private static String resolveChannel(Context context) {
        // When the meta-data channel equals one specific marker value, the non-empty HumeSDK
        // channel replaces it; otherwise the meta-data value, possibly null, is used as is.
        String channel = readMetaChannel(context);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * Statistics and report loaders are set up in every process before the main-process check;
     * everything after it runs only in the main process.
     */
    public void init(Application application, RequestConfig config2) {
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        if (config2 == null) {
            throw new IllegalArgumentException();
        }
        // Clearing state and adding the observer come before the new config is stored.
        resetState();
        registerLifecycleObserver();
        this.appConfig = config2;
        // Defaults are filled in before buildRequest below, so SdkInitializer sees them: an empty
        // ad source becomes the app_name string, the token takes the resolved channel, and
        // fallback id and app key are replaced only by non-empty meta-data values.
        if (TextUtils.isEmpty(config2.getAdSource())) {
            this.appConfig.setAdSource(application.getString(R.string.app_name));
        }
        this.appConfig.setToken(resolveChannel(application));
        String u_id = AppInfoUtils2.getMetaDataValue(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(u_id)) {
            this.appConfig.setFallbackId(u_id);
        }
        String mmkvKey = AppInfoUtils2.getMetaDataValue(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(mmkvKey)) {
            this.appConfig.setAppKey(mmkvKey);
        }

        SdkInitializer.initSdk(application, this.appConfig.buildRequest(application));

        listener = new ProgressCallback() {
            @Override
            public void notifyComplete() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Order of choice: the config hook if one is set; else route the user when the
                // config came from cache and the device is online or the config is not secure;
                // else send a login request with no saved data. For example, cached config,
                // offline and secure reaches the final branch.
                if (QfqSdkManager.getConfig(QfqSdkManager.this) != null) {
                    QfqSdkManager.getConfig(QfqSdkManager.this).onComplete();
                } else if (QfqSdkManager.getAppConfigOf(QfqSdkManager.this).isFromCache() && (SystemInfo.isConnected() || !QfqSdkManager.getAppConfigOf(QfqSdkManager.this).isSecure())) {
                    QfqSdkManager.runRouteUser(QfqSdkManager.this, application);
                } else {
                    Log.e(QfqSdkManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QfqSdkManager.this.requestLogin(application, null);
                }
                // Runs on every completion path, so the WeChat mini-program callback is registered
                // whichever branch was taken.
                QfqSdkManager.launchMiniProgram(application);
            }

            @Override
            public void notifyFailure(int code, String msg) {
                // Code 40004 is handled as a completion, not an error, by running the same path as
                // notifyComplete.
                if (code == 40004) {
                    Log.e(QfqSdkManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyComplete();
                    return;
                }
                // Any other failure puts state back to 0 and reports failure with the SDK message
                // appended.
                QfqSdkManager.updateState(QfqSdkManager.this, (byte) 0);
                Log.e(QfqSdkManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                QfqSdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
        };

        // Because startLoginFlow returns when initialized is true, once privacy is accepted only
        // startLoginIfReady continues the flow after init.
        this.initialized = isMainProcess(application);
        String initMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.initialized + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 更新已有的 SDK 信息，并以当前配置下发新的 SDK 信息
     */
    private void initSdkInfo() {

        // First updates in place any SDK info already held by QfqService with the current channel,
        // display size, connectivity and ids. It then builds a new, complete info with the four
        // loaders, announces it through notifySdkInitSuccess and stores it in MMKV as JSON. It
        // reads appConfig, so init must have run.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(this.appConfig.resolveToken());
            qfqSdkInfo.setTurn(SystemInfo.getDisplayWidth());
            qfqSdkInfo.setAdTurn(SystemInfo.getDisplayHeight());

            qfqSdkInfo.setAppOpen(SystemInfo.isConnected());
            qfqSdkInfo.setMemberId(AdHelper.getDeviceId());
            qfqSdkInfo.setCsjId(AdHelper.getCachedValue());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isAdReady());
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(this.appConfig.isLoaded());
        sdkInfo.setAppId(appConfig.resolveFallbackId());
        sdkInfo.setAppName(appConfig.getAdSource());
        sdkInfo.setAppChannel(this.appConfig.resolveToken());
        sdkInfo.setTurn(SystemInfo.getDisplayWidth());
        sdkInfo.setAdTurn(SystemInfo.getDisplayHeight());

        sdkInfo.setAppOpen(SystemInfo.isConnected());
        sdkInfo.setMemberId(AdHelper.getDeviceId());
        sdkInfo.setCsjId(AdHelper.getCachedValue());
        sdkInfo.setLogEnabled(this.appConfig.isDebug());
        // Both extras are added before getExtras is copied into the custom config, so the
        // announced and stored info carries them.
        this.appConfig.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.appConfig.isOptedIn());
        this.appConfig.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdId());
        sdkInfo.setCustomConfig(this.appConfig.getExtras());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new ConfigLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkLoader());
        sdkInfo.setQfqConfigInterfaceLoader(new AbTestConfigLoader());
        sdkInfo.setAdPopConfirm(AdHelper.isAdReady());

        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);

        // Stored in default MMKV under a fixed key, so the JSON persists beyond this process.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(sdkInfo));

    }


    public static void runInitSdkInfo(QfqSdkManager qfqSdkManager) {
        qfqSdkManager.initSdkInfo();
    }


    public static RequestConfig getAppConfigOf(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.appConfig;
    }

    /**
     * Sets the state and returns the same value, for use from the anonymous callbacks.
     */
    public static byte updateState(QfqSdkManager qfqSdkManager, byte b) {
        qfqSdkManager.state = b;
        return b;
    }

    /**
     * 使用本地保存的登录信息登录，没有时直接以失败结束
     *
     * @param context 上下文
     */
    public void checkSavedLogin(Context context) {
        // An empty default means a missing key and an empty saved value both count as no saved
        // login: state 1 and a failure result. Otherwise the saved string is passed to
        // requestLogin as qfqGoTo.
        String loginResponse = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(loginResponse)) {
            this.state = (byte) 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestLogin(context, loginResponse);
    }

    /**
     * 发起登录请求，结果通过 notifyResult 通知监听者
     *
     * @param context 上下文
     */
    public void requestLogin(Context context, String qfqGoTo) {
        // State becomes 4 before the request; the parameters object is always empty. notifyResult
        // does not change state, so it stays 4 after either outcome.
        this.state = (byte) 4;
        JSONObject parameters = new JSONObject();
        UserApi adManager = AdFacade.getAdManager();

        adManager.postJson(qfqGoTo, parameters, new UserApi.ResultListener() {
            @Override
            public void onSuccess(MemberInfo uuid, String responseBody) {
                AnalyticsHelper.uploadDeviceProfile(false);
                ApiResponse<UserInfo> qfqResponse = QfqStringUtil.fromJson(responseBody, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                // If the body cannot be parsed, qfqResponse is null and the cached-config check
                // runs instead; a bound account turns the share feature on directly.
                if (qfqResponse != null && qfqResponse.model != null && qfqResponse.model.isWechatBound()) {
                    EnabledState.getInstance().setEnabled(true);
                } else if (QfqSdkManager.getAppConfigOf(QfqSdkManager.this).isFromCache()) {
                    QfqSdkManager.this.verifyLogin(context);
                }
                QfqSdkManager.runRestoreSession(QfqSdkManager.this);
                String responseMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + responseBody + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The parsed user is cached first; fetchAccountInfo then replaces it
                // asynchronously when its own response arrives.
                if (!(qfqResponse == null || qfqResponse.model == null)) {
                    CoinManager.getInstance().setCallback(qfqResponse.model);
                }
                QfqSdkManager.this.fetchAccountInfo(context);
                // SDK info is announced and success reported only after the user is cached, so
                // listeners see a filled CoinManager.
                QfqSdkManager.runInitSdkInfo(QfqSdkManager.this);
                QfqSdkManager.this.notifyResult(true, null);

            }

            @Override
            public void onFailure(String str) {
                // On failure listeners get the server text appended to a fixed prefix; state stays
                // 4.
                Log.e(QfqSdkManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                QfqSdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }
        });
    }


    /**
     * Static bridge so the login callback can reach the private restoreSession.
     */
    public static void runRestoreSession(QfqSdkManager qfqSdkManager) {
        qfqSdkManager.restoreSession();
    }

    /**
     * Runs only when a boolean flag in the config extras is true. The key is built by formatting
     * the channel id; if MMKV already holds true for prefix plus key, nothing more happens, else
     * CoinManager.fetchOnce is called with 100 and that key.
     */
    private void restoreSession() {
        JSONObject extras = this.appConfig.getExtras();
        if (extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String strTemp = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getChannelId());
            boolean coin = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + strTemp, false);
            if (coin) {

                return;
            }
            CoinManager.getInstance().fetchOnce(100, strTemp, DefaultResultCallback.INSTANCE);

        }
    }

    /**
     * Nothing launches here: when a WeChat app id is known, a callback is registered on the ad
     * manager, and a mini program opens only when that callback fires with a user name and path.
     */
    public static void launchMiniProgram(Context context) {
        doLaunchMiniProgram(context);
    }

    private static void doLaunchMiniProgram(Context context) {

        UserApi adManager = AdFacade.getAdManager();

        String appId = getInstance().getWeChatAppId(context);
        String launchMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        if (!TextUtils.isEmpty(appId)) {
            adManager.setCallback((str, str2) -> {
                // A new IWXAPI is created on each callback, bound to the app id read when the
                // callback was registered.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = str;
                req.path = str2;
                // 0 selects the release build of the mini program in the WeChat open SDK.
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /**
     * The config's deviceId field holds the cached WeChat app id. When it is empty, the navigation
     * config supplies one and it is written back, so later calls skip the lookup; with neither
     * present the empty value is returned.
     */
    public String getWeChatAppId(Context context) {
        String deviceId = this.appConfig.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            AdConfig2 xqAppConfig = ModuleManager.getInstance().getNavigationConfig();
            if (xqAppConfig != null) {
                String weChatAppId = xqAppConfig.getWeChatAppID();
                this.appConfig.setDeviceId(weChatAppId);
                return weChatAppId;
            }
        }
        return deviceId;
    }

    /**
     * True only for states 1, 2 and 3; 0 and 4 mean not finished.
     */
    public boolean isLoginDone() {
        byte b = this.state;
        return b == 1 || b == 2 || b == 3;
    }

    /**
     * 用户信息缺少客户端标识时上报一次
     *
     * @param context 上下文
     */
    public void reportClientId(Context context) {
        // Reports only when the config is fresh, a user is cached, the server marked a client id
        // as required and none is set yet. Success writes the id into the cached user, so later
        // calls skip the request.
        UserInfo userInfo = CoinManager.getInstance().getCallback();
        if (this.appConfig.isFresh() && userInfo != null && userInfo.clientIdRequired && TextUtils.isEmpty(userInfo.clientId)) {
            String clientId = this.appConfig.getClientId();
            if (!TextUtils.isEmpty(clientId)) {
                HttpRequest.ofGet(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), clientId)
                        .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jSONObject) {
                                super.onSuccess(jSONObject);
                                CoinManager.getInstance().getCallback().clientId = clientId;
                            }
                        });
            }
        }
    }

    /**
     * 验证登录状态，并执行相应逻辑
     *
     * @param context 上下文
     */
    public void verifyLogin(Context context) {
        // Saved JSON string plus a flag that records an earlier successful binding.
        String string = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean booleanExtra = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        UserInfo aCallback = CoinManager.getInstance().getCallback();
        // Fast path: flag set, data present and the cached user already bound means the feature is
        // enabled with no request.
        if (booleanExtra && !TextUtils.isEmpty(string) && aCallback != null && aCallback.isWechatBound()) {
            EnabledState.getInstance().setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(string)) {
            EnabledState.getInstance().setEnabled(false);
            return;
        }
        // Bad JSON is only printed; the null check below then disables the feature.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            EnabledState.getInstance().setEnabled(false);
            return;
        }
        String icon = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String nickname = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request carries the WeChat app id plus fields read from the saved JSON; missing JSON
        // fields go in as empty strings or 0.
        HttpRequest addParam = HttpRequest.ofGet(ServerConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        HttpRequest moreParams = addParam.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        moreParams.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jSONObject) {
                super.onSuccess(jSONObject);
                // Success sets the flag that enables the fast path next time, copies icon and
                // nickname into the cached user, then refreshes account info.
                QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                QfqSdkManager.applyUserInfo(QfqSdkManager.this, icon, nickname);
                QfqSdkManager.this.fetchAccountInfo(context);
                EnabledState.getInstance().setEnabled(true);
            }

            @Override
            public void onError(int code, String msg, String data) {
                super.onError(code, msg, data);
                // One specific error message is handled like success, minus the account refresh.
                // Other errors retry once: with retryCount 0 it becomes 1 and verifyLogin runs
                // again; a second error shows the message and disables the feature.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    if (QfqSdkManager.getRetryCount(QfqSdkManager.this) == 0) {
                        QfqSdkManager.incrementRetry(QfqSdkManager.this);
                        QfqSdkManager.this.verifyLogin(context);
                    } else {
                        ToastUtils2.show(context, msg);
                        EnabledState.getInstance().setEnabled(false);
                    }
                } else {
                    QfqSdkManager.applyUserInfo(QfqSdkManager.this, icon, nickname);
                    EnabledState.getInstance().setEnabled(true);

                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
                String statMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdHelper.getDeviceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                // A statistics event with the device id and message is sent after every error,
                // whichever branch ran.
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdHelper.getDeviceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg).send();
            }
        });
    }

    /**
     * Removes three fixed preference keys.
     */
    public void clearPrefs(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Blanks the saved login string, so a later checkSavedLogin fails with state 1. On exit a flag
     * is also set. Session fields and the page route are reset, but queued listeners stay.
     */
    public void logout(Context context, boolean isExit) {
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (isExit) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        this.loginResult = null;
        this.state = (byte) 0;
        this.retryCount = 0;
        PageRouter.resetRoute(context);
    }

    /**
     * False both before any result and after a failure.
     */
    public boolean isSuccess() {
        Boolean bool = this.loginResult;
        return bool != null && bool.booleanValue();
    }

    public IntentHandler getCallback() {
        return this.callback;
    }

    public void setCallback(IntentHandler intentHandler) {
        this.callback = intentHandler;
    }

    /**
     * If any allowed id equals the current user, a login request is sent with no saved data;
     * otherwise the saved login path is tried. An empty set always takes the saved path.
     */
    private void routeUser(Context context) {
        boolean shouldRedirectToLogin = false;
        if (this.allowedUsers.size() != 0) {
            Iterator<String> it = this.allowedUsers.iterator();
            while (it.hasNext()) {
                if (it.next().equals(AdHelper.getCurrentUser())) {
                    shouldRedirectToLogin = true;
                    break;
                }
            }
        }
        if (shouldRedirectToLogin) {
            requestLogin(context, null);
        } else {
            checkSavedLogin(context);
        }
    }

    /**
     * Duplicate ids collapse in the HashSet.
     */
    public void addAllowedUsers(Set<String> userIds) {
        this.allowedUsers.addAll(userIds);
    }

    /**
     * Each listener gets onError with the message, null on success, and then onResult. Only
     * success empties the list; failure keeps listeners for the next attempt.
     */
    public void notifyResult(boolean success, String msg) {
        this.loginResult = success;
        String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + success + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        for (ResultCallback listener2 : this.listeners) {
            listener2.onError(msg);
            listener2.onResult(success);
        }
        if (success) {
            String clearMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            this.listeners.clear();
        }
    }

    /**
     * Clears and reapplies the ConfigAnnotation settings; the argument is not read.
     */
    public static void applyAdSwitch(boolean isNewGuide) {
        ConfigAnnotation.reset();
        ConfigAnnotation.apply();
    }

    public static void runRouteUser(QfqSdkManager qfqSdkManager, Context context) {
        qfqSdkManager.routeUser(context);
    }

    /**
     * Returns the value before the increment: with retryCount 0 it returns 0 and leaves 1.
     */
    public static int incrementRetry(QfqSdkManager qfqSdkManager) {
        int i = qfqSdkManager.retryCount;
        qfqSdkManager.retryCount = i + 1;
        return i;
    }

    public static int getRetryCount(QfqSdkManager qfqSdkManager) {
        return qfqSdkManager.retryCount;
    }

    /**
     * With a known result the listener is answered at once. After success it is not queued; after
     * failure it is queued as well, so it also hears the next attempt. contains prevents adding an
     * equal listener twice.
     */
    public void addListener(ResultCallback listener2) {
        Boolean bool = this.loginResult;
        if (bool != null) {
            listener2.onResult(isSuccess());
            if (isSuccess()) {
                return;
            }
        }
        if (!this.listeners.contains(listener2)) {
            String addMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            this.listeners.add(listener2);
        }
    }
}
