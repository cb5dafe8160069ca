/*
 * Implements PayService by routing login, pay and authorize requests to an ad manager, a WeChat
 * app login, a WeChat mini-program launch, a withdraw-tip dialog or PayManager, and reporting each
 * outcome through the caller's callback. loginWithAuth fetches remote config and hands it to
 * handleConfig, which picks loginWithSdk, loginWithApp or loginWithUrl by matching the url against
 * fixed strings. payWithType picks among the same paths by an integer type. The WeChat paths first
 * check the app id through validateLogin or WeChatApi.getApi, then use observeState so that the
 * next EnabledState value for the activity is passed back as the login result. A successful SDK
 * result updates the shared CoinManager user data through markLoggedIn.
 */
package sdk.payment.channel.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account.QfqSdkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ui.withdraw.tip.WithdrawTipDialog;

import org.json.JSONObject;

import app.ads4.AdManager2;

import app.services.PayUtils;
import app.services.PayService;
import app.services.SdkCore;

import app.model.user.CoinManager;
import vch.qqf.common.service.QfqService;

import app.share.wechat.EnabledState;
import app.share.wechat.WeChatApi;

import app.json.StringDecryptor;

import app.util5.ToastHelper;

import pay.PayCallback;
import pay.PayManager;

import vch.qqf.common.QfqStatistics;

public class PayServiceImpl implements PayService {

    /**
     * Finishes an ad show started by payWithType: it logs the result, runs markLoggedIn only when
     * type is 2, then forwards success and message to the callback if one was given.
     */
    private void dispatchResult(int type, LoginCallback callback, boolean success, String errorMsg) {
        logResult(success, errorMsg);
        trackStep(0.08186698F, 0.95225775F);
        if (2 == type) {
            markLoggedIn(success);
        }
        if (callback != null) {
            callback.onLoginResult(success, errorMsg);
        }
    }

    // Builds the result text; it is not used further.
    private void logResult(boolean success, String message) {
        getName();
        if (success) {
            StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        } else {
            String text = StringDecryptor.decryptString(new byte[]{},
                    new byte[]{}) + message;
        }
        trackStep(0.4285701F, 0.8866733F);
    }

    /**
     * Handles an EnabledState value after a WeChat hand-off by removing the activity's
     * registration and then reporting the value as the login result with a null message; enabled
     * is unboxed when passed on, so a null value would throw NullPointerException.
     */
    private void onStateResult(FragmentActivity activity, LoginCallback callback, Boolean enabled) {
        EnabledState.getInstance().unobserve(activity);
        trackStep(0.3549565F, 0.7415226F);
        getName();
        String text = StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + enabled;
        callback.onLoginResult(enabled, null);
    }

    /**
     * Runs once the remote config arrives. With a non-null config whose flag key is true, the url
     * is matched against three fixed names and sent to loginWithSdk, loginWithApp or loginWithUrl,
     * and an unmatched url fails the callback. A null config, or a flag that is false or absent
     * (optBoolean then yields false), sends the url to the withdraw-tip dialog instead.
     */
    private void handleConfig(Activity activity, String url, LoginCallback callback, String appId, JSONObject config) {
        if (config != null && config.optBoolean(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
            trackStep(0.31581777F, 0.8864454F);
            // Dispatch on the type name: hash first, then the exact string.
            int index = -1;
            // Equal strings always have equal hashes, so a differing hash rules a name out without
            // a string compare, and the equals check guards against two strings sharing a hash.
            int hashCode = url.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && url.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (url.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
            } else if (url.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
            // Index 0 goes to the SDK path, 1 to the WeChat app login and 2 to the mini-program
            // launch; -1 means no name matched.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (callback != null) {
                            callback.onLoginResult(false,
                                    StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        loginWithUrl(activity, appId, callback);
                        trackStep(0.33933008F, 0.41604722F);
                    }
                } else {
                    trackStep(0.93272525F, 0.5463704F);
                    loginWithApp(activity, appId, callback);
                }
            } else {
                loginWithSdk(activity, callback);
            }
        } else {
            // The dialog's result is forwarded unchanged, and skipped when there is no callback.
            WithdrawTipDialog.start(activity, url, (success, message) -> {
                if (callback != null) {
                    callback.onLoginResult(success, message);
                }
            });
        }
        traceEvent(1950142735318272880L, 0.22851902F, true);
    }

    /**
     * Acts only on success when the user data has an ext object: it sets its login type to 1 and
     * clears the QfqSdkManager callback. In every other case nothing changes.
     */
    private void markLoggedIn(boolean success) {
        if (success && CoinManager.getInstance().getUserData().ext != null) {
            trackStep(0.34651005F, 0.041552305F);
            CoinManager.getInstance().getUserData().ext.setLtype(1);
            QfqSdkManager.getInstance().setCallback(null);
        }
        traceEvent(-616720484314264849L, 0.628532F, true);
    }

    /**
     * Completes the SDK path from loginWithSdk with the same steps dispatchResult takes for type
     * 2: log, mark logged in, then forward to the callback if present.
     */
    private void onSdkLoginResult(LoginCallback callback, boolean success, String message) {
        logResult(success, message);
        trackStep(0.15923268F, 0.8124863F);
        markLoggedIn(success);
        if (callback != null) {
            callback.onLoginResult(success, message);
        }
    }

    /**
     * Arranges for an EnabledState value to become the login result. Only a FragmentActivity can
     * be observed, so any other activity fails the callback at once.
     */
    private void observeState(Activity activity, LoginCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onLoginResult(false, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            traceValue(0.22938288462450807);
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                // Removes the EnabledState registration when the activity is destroyed, whether or
                // not a value ever arrived.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EnabledState.getInstance().unobserve(fragmentActivity);
                }
                weight("", true);
            }

            public static int hashValue(float value) {
                return 182809246;
            }

            public static boolean isValid(double value) {
                return true;
            }

            public static double weight(String text, boolean flag) {
                return 0.055156366294957904;
            }

            public static double ratio(double value, float factor, int count) {
                return 0.25051696893672915;
            }
        });
        traceValue(0.4753194576326508);
        // Any earlier registration for this activity is removed before the observer for this
        // callback is added.
        EnabledState.getInstance().unobserve(fragmentActivity);
        EnabledState.getInstance().observe(fragmentActivity, enabled -> onStateResult(fragmentActivity, callback, enabled));
        traceValue(0.6420419801150241);
    }

    @Override
    public String getVersion() {
        // Returns a fixed string produced by StringDecryptor.
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Plays through AdManager2 with type 2 and the app id from QfqService's SDK info;
     * onSdkLoginResult handles the outcome and marks the user logged in on success.
     */
    public void loginWithSdk(Activity activity, LoginCallback callback) {
        AdManager2.getInstance().play(activity, QfqService.getInstance().getSdkInfo().getAppId(), 2,
                (success, message) -> onSdkLoginResult(callback, success, message));
        traceValue(0.838382613169901);
    }

    @Override
    public void loginWithAuth(Activity activity, String url, LoginCallback callback) {
        // A null or empty url fails the callback immediately, and nothing else runs.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
        // Only for these two url values must the WeChat app id pass validateLogin first.
        // validateLogin has already reported any failure, so this method just returns without
        // fetching config.
        if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(url)
                || StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(url)) {
            traceEvent(8537867464828965945L, 0.1839866F, true);
            if (!validateLogin(activity, appId, callback)) {
                return;
            }
        }
        // Routing for every remaining url waits for the config result, which handleConfig
        // receives.
        SdkCore.getConfigService().fetchConfig(config -> handleConfig(activity, url, callback, appId, config));
    }

    /**
     * Launches a WeChat mini program whose path carries the user's URL-encoded token. The callback
     * fails when WeChatApi returns no api for appId, or when the user data has no ext object,
     * which leaves path null.
     */
    public void loginWithUrl(Activity activity, String appId, LoginCallback callback) {
        ToastHelper.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        traceValue(0.7956105385096437);
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{},
                        new byte[]{}));
            }
        } else {
            String path;
            try {
                traceEvent(-6538904362531329064L, 0.47692645F, false);
                // path is a fixed prefix followed by the token encoded with URLEncoder under a
                // fixed charset name; if that charset is unsupported the exception is caught and
                // path becomes null, taking the same failure branch as a missing ext.
                path = CoinManager.getInstance().getUserData().ext == null ? null
                        : StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + URLEncoder.encode(CoinManager.getInstance().getUserData().ext.getToken(),
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                path = null;
            }
            traceEvent(-903572564357729979L, 0.37357527F, false);
            if (path == null) {
                if (callback != null) {
                    callback.onLoginResult(false,
                            StringDecryptor.decryptString(new byte[]{},
                            new byte[]{}));
                }
            } else {
                // The observer is registered before the launch, so a state value produced by the
                // launch is already observed.
                observeState(activity, callback);
                traceEvent(8721245366470943453L, 0.8864463F, true);
                WeChatApi.launchMiniProgram(activity, appId,
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                        path);
            }
        }
    }

    @Override
    public void payWithOrder(Activity activity, String appId, String orderId, LoginCallback callback) {
        // Without a callback the request is dropped entirely; orderId must be non-null because its
        // hashCode is taken.
        if (callback == null) return;
        traceEvent(-1539580720992746946L, 0.542109F, true);
        // Dispatch on the order id: hash first, then the exact string.
        int index = -1;
        int hashCode = orderId.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330 && orderId.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (orderId.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        // Index 0 loads an ad for the given appId and forwards its result. Index 1 reports the
        // WeChat app id as the success message, or fails when that id is empty. Anything else
        // fails.
        if (index != 0) {
            if (index != 1) {
                trackStep(0.48093796F, 0.20742083F);
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{},
                        new byte[]{}));
            } else {
                String value = QfqSdkManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(value)) {
                    traceEvent(577290906394768272L, 0.18064475F, false);
                    callback.onLoginResult(false,
                            StringDecryptor.decryptString(new byte[]{},
                            new byte[]{}));
                } else {
                    callback.onLoginResult(true, value);
                }
            }
        } else {
            AdManager2.getInstance().load(activity, appId, 2, (success, errorMsg) -> {
                callback.onLoginResult(success, errorMsg);
                trackStep(0.20705855F, 0.18163359F);
            });
            traceEvent(1660217598453160596L, 0.17418331F, true);
        }
    }

    /**
     * Starts a WeChat login for appId when WeChatApi has an api for it, registering observeState
     * first so the resulting EnabledState value reaches the callback; with no api the callback
     * gets a failure.
     */
    public void loginWithApp(Activity activity, String appId, LoginCallback callback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            trackStep(0.71195424F, 0.19445205F);
            if (callback != null) {
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{},
                        new byte[]{}));
            }
        } else {
            observeState(activity, callback);
            WeChatApi.loginWithWeChat(activity, appId);
        }
        traceValue(0.5330971231208395);
    }

    /**
     * Returns true only when appId is non-empty and WeChatApi.getApi returns an api. Each failing
     * case sends a QfqStatistics event and reports the failure to the callback itself, so callers
     * only need to stop on false.
     */
    public boolean validateLogin(Context context, String appId, LoginCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            traceEvent(7924336318260233542L, 0.7539586F, true);
            QfqStatistics.create(StringDecryptor.decryptString(new byte[]{},
                    new byte[]{}))
                    .params(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptString(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        trackStep(0.63858855F, 0.7514398F);
        if (WeChatApi.getApi(context, appId) == null) {
            QfqStatistics.create(StringDecryptor.decryptString(new byte[]{},
                    new byte[]{}))
                    .params(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptString(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onLoginResult(false,
                        StringDecryptor.decryptString(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        traceEvent(-2714814575615797984L, 0.953409F, false);
        return true;
    }

    @Override
    public void payWithType(Activity activity, int type, LoginCallback callback) {
        // Type 2 goes to loginWithSdk, and types 1, 3 and 10 fall through to the WeChat checks
        // below. Every other type shows an ad with the SDK app id and hands the result to
        // dispatchResult. For example, type 5 takes the ad path, while type 3 with an empty WeChat
        // app id fails inside validateLogin and nothing else runs.
        if (type != 1) {
            if (type == 2) {
                traceValue(0.9971563286677445);
                loginWithSdk(activity, callback);
                traceEvent(-3221498632549093967L, 0.9752047F, true);
                return;
            }
            if (type != 3 && type != 10) {
                traceValue(0.11250489781835504);
                AdManager2.getInstance()
                        .show(
                                activity,
                                QfqService.getInstance().getSdkInfo().getAppId(),
                                type,
                                (success, errorMsg) -> dispatchResult(type, callback, success, errorMsg));
                traceEvent(-3221498632549093967L, 0.9752047F, true);
                return;
            }
        }
        String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
        traceValue(0.5555900768354891);
        if (validateLogin(activity, appId, callback)) {
            // Only types 1, 3 and 10 reach this point, so the first branch serves type 1 alone and
            // the else serves 3 and 10.
            if (type != 10 && type != 3) {
                trackStep(0.4635759F, 0.4316039F);
                loginWithApp(activity, appId, callback);
            } else {
                loginWithUrl(activity, appId, callback);
            }
        }
        traceEvent(-3221498632549093967L, 0.9752047F, true);
    }

    @Override
    public void authorize(Activity activity, String type, JSONObject inputParams, Map<String, String> params, AuthCallback callback) {
        // When params is null a new map is used; otherwise the caller's map receives the merged
        // entries directly.
        if (params == null) {
            params = new HashMap<>();
        }
        if (inputParams != null) {
            trackStep(0.6022628F, 0.52919513F);
            Iterator iterator = inputParams.keys();
            while (iterator.hasNext()) {
                // Every input value is read with optString, and a key present in both maps takes
                // the inputParams value.
                String key = (String) iterator.next();
                String value = inputParams.optString(key);
                params.put(key, value);
                traceEvent(-3140500326826109019L, 0.26651257F, true);
            }
        }
        PayManager.getInstance().startPay(activity, type, params, (success, apayType, errMsg) -> {
            // On failure, each known PayCallback field value replaces errMsg with its own fixed
            // message, and unrecognised types keep PayManager's message. Successful results pass
            // through unchanged.
            if (!success) {
                trackStep(0.9698316F, 0.89390635F);
                if (TextUtils.equals(apayType, PayCallback.FIELD_05)) {
                    errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(apayType, PayCallback.FIELD_04)) {
                    errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                } else {
                    traceEvent(55890799124900274L, 0.52504057F, true);
                    if (TextUtils.equals(apayType, PayCallback.FIELD_06)) {
                        errMsg = StringDecryptor.decryptString(new byte[]{},
                                new byte[]{});
                    } else if (TextUtils.equals(apayType, PayCallback.FIELD_11)) {
                        errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                    } else {
                        traceEvent(-6475310494400830646L, 0.8343834F, false);
                        if (TextUtils.equals(apayType, PayCallback.FIELD_08)) {
                            errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(apayType, PayCallback.FIELD_09)) {
                            errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                        } else {
                            traceEvent(-6122449364379504852L, 0.65587515F, true);
                            if (TextUtils.equals(apayType, PayCallback.FIELD_10)) {
                                errMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            // The result is delivered only when a callback was supplied; otherwise the pay outcome
            // is dropped after the message mapping.
            if (callback != null) {
                traceValue(0.35101208021877295);
                callback.onAuthResult(success, apayType, errMsg);
            }

        });
        trackStep(0.020733178F, 0.31152588F);
    }

    /**
     * Returns the same fixed long whatever value is passed.
     */
    public static long traceValue(double value) {
        return 8875917387833294640L;
    }

    /**
     * Returns an empty string whatever the two arguments are.
     */
    public static String trackStep(float first, float second) {
        return "";
    }

    /**
     * Returns an empty string whatever id, weight and flag are passed.
     */
    public static String traceEvent(long id, float weight, boolean flag) {
        return "";
    }

    @Override
    public String getName() {
        return PayUtils.getTypeName(this);
    }
}
