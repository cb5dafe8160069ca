/*
 * Receives callbacks from the WeChat SDK and turns them into app state. Each creation or new
 * intent runs handleWeChatIntent, which hands the intent to the WeChat API object; that object
 * calls back onReq or onResp on this activity. onResp branches on the response type. Share results
 * go out as a local broadcast. Login results either report a cancel or denial, or trade the auth
 * code with the server and pass the reply to handleUserInfo. Launch responses reopen the app while
 * asking the server whether WeChat is bound. The paths share state through stored preferences
 * (saveUserInfo) and the EnabledState and QfqSdkManager singletons.
 */
package wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.account.QfqSdkManager;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import org.json.JSONObject;

import ads.shared.StringDecoder;

import app.model.user.UserInfo;
import app.model.user.CoinManager;
import app.model.user.ServerConfig;

import app.core3.ToastUtils2;

import app.share.wechat.EnabledState;

import app.module.ModuleManager;

import app.share.wechat.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Response types compared against baseResp.getType() in onResp; any other type falls to the
     * default case, which only closes the activity.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * Type value that onResp treats as a launch-from-WeChat response, which relaunches the app.
     */
    private static final int RETURN_MSG_TYPE_LAUNCH = 19;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handling, because handleWeChatIntent reads getIntent();
        // without it the intent that first created the activity would be handled again.
        setIntent(intent);
        handleWeChatIntent();
    }

    private void handleWeChatIntent() {
        // Without a navigation config no app ID can be read for getApi, so the activity closes
        // without handling anything; this also keeps the chained call below from dereferencing
        // null.
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            finish();
            return;
        }
        final IWXAPI wxApi = WeChatApi.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        // If getApi returns null, the intent goes unhandled and nothing on this path calls
        // finish().
        if (null != wxApi) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
    }


    @Override
    public void onResp(BaseResp baseResp) {
        // 调用微信登录 errCode = -4 用户拒绝授权 -2 用户取消
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr;
        final int type = baseResp.getType();
        switch (type) {
            case RETURN_MSG_TYPE_SHARE:
                // Only ERR_OK counts as success and broadcasts 1; every other code, cancel and
                // denial included, broadcasts 0.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // 分享成功
                    sendResultBroadcast(1);
                } else {
                    //分享失败
                    sendResultBroadcast(0);
                }
                finish();
                break;
            case RETURN_MSG_TYPE_LOGIN:
                // Only the cancel and denied cases reassign msg, so the toast further down appears
                // only when one of them produced a non-empty text.
                String msg = "";

                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onAuthCancel();
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onAuthDenied();
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    // The communication-error, send-failed, unsupported and ban codes change no
                    // state; control simply reaches the finish() after the inner switch.
                    case BaseResp.ErrCode.ERR_COMM:
                        // 暂时不处理

                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries an auth code; an ERR_OK response of any
                        // other class does nothing beyond closing.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                            final String code = authResp.code;
                            // Sends the WeChat auth code and the SDK's state value to the auth
                            // server. The callbacks use the application context for toasts and
                            // preferences because this branch calls finish() without waiting for
                            // them.
                            HttpRequest.ofGet(ServerConfig.getAuthBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqSdkManager.getStateLiveData())
                                    .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onError(int httpCode, String message, String errorData) {
                                            super.onError(httpCode, message, errorData);
                                            // An HTTP failure goes through onAuthError, which
                                            // always clears the stored user info first.
                                            onAuthError(message);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            handleUserInfo(result);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_BAN:
                        break;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils2.show(getApplicationContext(), msg);
                }
                finish();
                break;
            case RETURN_MSG_TYPE_LAUNCH: {
                finish();
                // Asks the server for the current user to learn whether WeChat is bound; finish()
                // has already been called above, and the app is relaunched below without waiting
                // for the reply.
                HttpRequest.ofGet(ServerConfig.getBaseUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(int httpCode, String message, String errorData) {
                                super.onError(httpCode, message, errorData);
                                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                                // A failed lookup is treated as not bound and turns the feature
                                // off.
                                EnabledState.getInstance().setEnabled(false);
                            }

                            @Override
                            public void onSuccess(UserInfo result) {
                                super.onSuccess(result);
                                if (result != null) {
                                    // Only a non-null result is handed to CoinManager.
                                    CoinManager.getInstance().setCallback(result);
                                }
                                // A null result counts as unbound: bind is false, the event below
                                // carries baseResp.errStr, and EnabledState is set to false.
                                final boolean bind = (result != null) && (result.isWechatBound());
                                final QfqStatistics event = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (bind) {
                                    event.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    // The unbound event also records errStr taken from the outer
                                    // WeChat response captured by this callback.
                                    event.params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errStr);
                                }
                                event.send();
                                // EnabledState ends up matching the server's binding flag, so a
                                // bound user re-enables the feature.
                                EnabledState.getInstance().setEnabled(bind);
                            }
                        });
                final PackageManager pm = getPackageManager();
                // Returns null when the package has no launcher activity; in that case nothing is
                // started.
                Intent launchAppIntent = pm.getLaunchIntentForPackage(getPackageName());
                if (launchAppIntent != null) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED brings up the app's own task instead of
                    // stacking the launcher activity on top of this one.
                    launchAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Any exception from startActivity is caught and ignored, so a failed launch
                    // leaves only the closed activity behind.
                    try {
                        startActivity(launchAppIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            default:
                finish();
                break;
        }
    }

    /**
     * Sends 1 for a successful share and 0 otherwise under a decoded action and extra key; being
     * local, it reaches only receivers registered in this process for that action.
     */
    private void sendResultBroadcast(int result) {
        final Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.sendBroadcast(intent);
    }

    public void handleUserInfo(JSONObject jsonObject) {
        // org.json optString returns an empty string for a missing key, so an absent nickname
        // field is treated like a null reply: both fail the isEmpty checks below.
        final String nickname = jsonObject == null ? null : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The outcome splits on whether the SDK already reports a logged-in user; each side has
        // its own failure and success handling.
        final boolean login = QfqSdkManager.isLoggedIn();
        if (login) {
            // Logged in with no nickname: stored info is cleared, an event is logged, and the SDK
            // is told the login failed.
            if (TextUtils.isEmpty(nickname)) {
                //更新失败
                saveUserInfo(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                // jsonObject is non-null here, because a non-empty nickname can only come from a
                // non-null object.
                saveUserInfo(true, nickname, jsonObject.toString());
                // Runs after saveUserInfo, so the nickname and JSON are already stored when the
                // saved login is checked.
                QfqSdkManager.getInstance().checkSavedLogin(getApplicationContext());
            }
        } else {
            // Not logged in with no nickname: stored info is cleared, the feature is disabled and
            // a toast is shown. Otherwise the data is saved and the login is verified.
            if (TextUtils.isEmpty(nickname)) {
                //更新失败
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                saveUserInfo(false, null, null);
                EnabledState.getInstance().setEnabled(false);
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                saveUserInfo(true, nickname, jsonObject.toString());
                //更新并验证登录
                QfqSdkManager.getInstance().verifyLogin(getApplicationContext());
            }
        }
    }

    /**
     * Same steps as onAuthCancel. A logged-in user gets failLogin and an event; otherwise the
     * feature is disabled. Unlike onAuthError, stored user info is left in place.
     */
    public void onAuthDenied() {
        boolean login = QfqSdkManager.isLoggedIn();
        if (login) {
            QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            EnabledState.getInstance().setEnabled(false);
        }
    }


    public void onAuthCancel() {
        boolean login = QfqSdkManager.isLoggedIn();
        if (login) {
            QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            EnabledState.getInstance().setEnabled(false);
        }
    }

    /**
     * Clears stored user info whether or not a user is logged in; the logged-in event appends the
     * HTTP error message to a decoded prefix.
     */
    public void onAuthError(String errorMsg) {
        saveUserInfo(false, null, null);
        boolean login = QfqSdkManager.isLoggedIn();
        if (login) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg).send();
            QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            EnabledState.getInstance().setEnabled(false);
            ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag chooses between writing and removing, and this method shows no toast. True stores
     * the nickname, the full JSON reply and a true flag under three decoded keys. False removes
     * three decoded keys.
     */
    private void saveUserInfo(boolean showSuccessToast, String wxNick, final String userInfo) {
        if (showSuccessToast) {
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), wxNick);
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
