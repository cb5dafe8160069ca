/*
 * Drives an Alipay account-authorization flow behind the AdProvider interface, sending every
 * server call through the QfqNetworkLoader held by the QfqSdkInfo that init stores, so init must
 * run first or the network methods log and return. load fetches pid and userId from the server and
 * caches them. When pid is empty, play and show run preload, which calls load and, on success,
 * re-enters the same entry point with pid now set. play launches OpenAuthTask and hands its status
 * to onAuthResult; show goes through requestAuthInfo, which builds a sorted, URL-encoded query,
 * has the server extend it, runs AuthTask.authV2 on a worker thread and passes the result back
 * through the static main-thread Handler. On success both paths end in requestAuthCode, and every
 * outcome reaches the caller through the single-use callback field.
 */
package app.ads4;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.api.AdProvider;
import app.internal.StringDecryptor;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AuthHelper implements AdProvider {

    /**
     * Log tag for this class, read by the anonymous callbacks through getTag.
     */
    private final String tag;
    /**
     * Pending result listener set by play and show; invokeCallback clears it after one delivery,
     * so each flow reports at most once.
     */
    private AdLoader callback;
    private QfqSdkInfo sdkInfo;
    private String userId;
    private String pid;
    /**
     * Query string built by buildSignedQuery in requestAuthInfo and then extended with the
     * server's reply; the worker thread reads it back through getSignedParams.
     */
    private String signedParams;
    /**
     * Static, so every instance shares it; requestAuthInfo replaces it on each call, and the
     * worker thread sends to whichever handler the field holds when its auth call returns.
     */
    private static Handler mainHandler;
    /**
     * Static holder for the worker-thread body; requestAuthInfo sets it just before starting the
     * thread that runs it.
     */
    private static Runnable authRunnable;
    /**
     * Remembers which entry point started the flow: true for show, false for play, so
     * handleAuthCheck can resume the same one after preload.
     */
    private boolean useFallback;

    public AuthHelper() {
        tag = AuthHelper.class.getSimpleName();
    }

    /**
     * Static accessors such as this one let the anonymous callbacks and lambdas reach instance
     * state through an explicit AuthHelper argument.
     */
    public static String getTag(AuthHelper headHelper) {
        return headHelper.tag;
    }


    public static String getSignedParams(AuthHelper headHelper) {
        return headHelper.signedParams;
    }

    // 去掉末尾一个字符后再拆分
    private String[] splitParams(String params) {
        // An empty string makes substring(0, -1) throw StringIndexOutOfBoundsException, and a null
        // string throws NullPointerException; split takes the decrypted value as a regular
        // expression.
        String paramsNew = params.substring(0, params.length() - 1);
        return paramsNew.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins every entry as key, decrypted string and URL-encoded value in sorted key order,
     * inserting the decrypted joiner between entries. An empty map makes keys.get(-1) throw
     * IndexOutOfBoundsException.
     */
    private String buildSignedQuery(Map<String, String> params) {
        // 步骤1：将参数名按字典序排序
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        // 步骤2：按照步骤1的顺序拼接各参数的 key 与编码后的 value
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            sb.append(encodeParam(key, params.get(key), true)).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // With n keys the loop writes the first n-1 entries, each followed by the joiner, and this
        // line adds the last entry without one, so the joiner appears n-1 times. For keys b and a
        // the output runs a, joiner, b; with one key the loop body never runs.
        String key = keys.get(keys.size() - 1);
        sb.append(encodeParam(key, params.get(key), true));
        return sb.toString();
    }

    public static void startAuth(AuthHelper authHelper, Activity activity, String signedParams) {
        authHelper.requestAuthCode(activity, signedParams);
    }

    /**
     * Posts the value obtained from the Alipay step to the server. If sdkInfo or its loader is
     * missing it only logs, and the pending callback is neither invoked nor cleared.
     */
    private void requestAuthCode(Activity activity, String signedParams) {
        if (sdkInfo == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signedParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts to the loader's main URL under a decrypted path, and the reply arrives through the
        // anonymous callback below.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject,new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String responseText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                try {
                    if (response != null) {
                        // Once the callback has been cleared by an earlier delivery, a reply is
                        // ignored, so a late response cannot report twice.
                        if (getCallback(AuthHelper.this) != null) {
                            int resultCode = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // A result code of 0, which is also what optInt returns when the field
                            // is absent, counts as success; any other code is reported with the
                            // code and the server's message joined to it.
                            if (resultCode == 0) {
                                notifyResult(AuthHelper.this, true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                notifyResult(AuthHelper.this, false, resultCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        + response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else {
                        // A null response takes the same failure route as a network error, passing
                        // an empty error text.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }

            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
                notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * The formatted current time is followed by the text of a random int, which may start with a
     * minus sign, and the whole is cut to its first 15 characters. If the combined text is shorter
     * than 15 characters, substring throws.
     */
    private static String makeNonce() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        String time = format.format(new Date()) + new Random().nextInt();
        return time.substring(0, 15);
    }

    /**
     * Produces the parameter map that buildSignedQuery later sorts, so the HashMap order does not
     * matter. An empty userId is replaced by a decrypted default, and auth picks between two
     * decrypted values for the final entry.
     */
    private Map<String, String> buildParams(String nonce, boolean auth) {
        Map<String, String> param = new HashMap<>();
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pid);
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                TextUtils.isEmpty(userId) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : userId);
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nonce);
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        param.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                auth ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return param;
    }

    public static void notifyResult(AuthHelper authHelper, boolean isSuccess, String msg) {
        authHelper.invokeCallback(isSuccess, msg);
    }

    public static Runnable getAuthRunnable() {
        return authRunnable;
    }

    public static String setSignedParams(AuthHelper authHelper, String signedParams) {
        authHelper.signedParams = signedParams;
        return signedParams;
    }

    /**
     * Formats each Bundle entry as key, decrypted string and value on its own line, for use in
     * onAuthResult; a null bundle yields a decrypted placeholder.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Clears callback right after calling it, so any later success or failure from another branch
     * of the same flow is dropped.
     */
    private void invokeCallback(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
            callback = null;
        }
    }

    /**
     * When urlEncode is true the value is URL-encoded with a decrypted charset name; if that
     * charset is unsupported, the raw value is appended instead.
     */
    private String encodeParam(String key, String value, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (urlEncode) {
            try {
                sb.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    public static String setPid(AuthHelper authHelper, String pid) {
        authHelper.pid = pid;
        return pid;
    }

    public static Runnable setAuthRunnable(Runnable runnable) {
        authRunnable = runnable;
        return runnable;
    }

    public static String setUserId(AuthHelper authHelper, String userId) {
        authHelper.userId = userId;
        return userId;
    }

    public static String[] splitResultParams(AuthHelper authHelper, String params) {
        return authHelper.splitParams(params);
    }

    public static String getPid(AuthHelper authHelper) {
        return authHelper.pid;
    }

    public static AdLoader getCallback(AuthHelper authHelper) {
        return authHelper.callback;
    }

    /**
     * Status 9000 takes a value out of the result Bundle and forwards it to requestAuthCode; 4001
     * and every other status end the flow as failures with their own decrypted messages.
     */
    private void onAuthResult(Activity activity, int resultStatus, String memo, Bundle result) {
        String resultInfo = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultStatus, memo, bundleToString(result));
        String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultInfo;
        if (resultStatus == 9000) {
            requestAuthCode(activity, result.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (resultStatus == 4001) {
            invokeCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            invokeCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when preload's load completes. Because load reports success only when pid is non-empty,
     * calling show or play again goes straight to their non-preload branch, so the retry does not
     * loop back into preload. A failure passes load's message on unchanged.
     */
    private void handleAuthCheck(Activity activity, String userId, int timeout, boolean success, String data) {
        if (success) {
            if (useFallback) {
                show(activity, userId, timeout, callback);
            } else {
                play(activity, userId, timeout, callback);
            }
        } else {
            //拉去data失败
            invokeCallback(false, data);
        }
    }

    @Override
    public void play(Activity activity, String userId, int timeout, AdLoader authCallback) {
        callback = authCallback;
        useFallback = false;
        if (TextUtils.isEmpty(pid)) {
            preload(activity, userId, timeout);
        } else {
            Map<String, String> info = new HashMap<>();
            info.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pid + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String bizParams = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + userId;
            new OpenAuthTask(activity).execute(bizParams, OpenAuthTask.BizType.AccountAuth
                    , info, (status, memo, result) -> onAuthResult(activity, status, memo, result),
                    false);
        }
    }

    /**
     * Signs the locally built parameters, posts appId and the query to the server, appends the
     * returned value to signedParams, and launches AuthTask.authV2 on a new thread. The
     * main-thread Handler created at the end of this method parses the result.
     */
    public void requestAuthInfo(Activity activity, AdLoader authCallback) {

        if (sdkInfo == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String nonce = makeNonce();
        Map<String, String> params = buildParams(nonce, true);
        signedParams = buildSignedQuery(params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject.toString());

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                try {
                    int StatusCode = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (StatusCode == 0) {
                        // If the data object is absent, data.optString throws
                        // NullPointerException, which the catch below turns into onErrorResponse
                        // with the exception message.
                        JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String auth = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(auth)) {
                            // The server's value is appended after a decrypted joiner, and this
                            // extended string is what authV2 receives.
                            signedParams += StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + auth;
                            Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signedParams);
                            // 在子线程中调起授权，结果通过主线程 Handler 回传
                            setAuthRunnable(() -> {
                                Map<String, String> authResult = new AuthTask(activity).authV2(getSignedParams(AuthHelper.this), true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = authResult;
                                getMainHandler().sendMessage(msg);
                            });
                            Thread authThread = new Thread(getAuthRunnable());
                            authThread.start();
                        } else {
                            Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // A non-zero status is reported through onErrorResponse with an empty
                        // error text; the return leaves onResponse at once.
                        onErrorResponse("");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
                notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the map that authV2 returned. When the status entry is empty, nothing
                // is reported and the callback stays pending.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    String entryText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getKey()
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getValue();
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultData = result.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // Splits the result text into pieces, then for each piece keeps the part
                        // after the first matching marker, checking the first marker before the
                        // second; a later matching piece overwrites an earlier one.
                        String[] params = splitResultParams(AuthHelper.this, resultData);
                        String resultData2 = "";
                        String resultMsg = "";
                        for (String str : params) {
                            if (str.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                String[] authCodeStr = str.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                resultMsg = authCodeStr[1];
                            } else if (str.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                String[] authStr = str.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                resultData2 = authStr[1];
                            }
                        }
                        // Only a matching result message moves on to requestAuthCode with the
                        // extracted value; otherwise the flow fails.
                        if (resultMsg.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            startAuth(AuthHelper.this, activity, resultData2);
                        } else {
                            notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        notifyResult(AuthHelper.this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
    }

    @Override
    public void load(Activity activity, String userId, int timeout, AdLoader authCallback) {
        if (sdkInfo == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (authCallback != null) {
                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (authCallback != null) {
                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(pid)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent as a GET with a null base URL, so the loader's own handling of null decides the
            // target.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String responseText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                    JSONObject data = null;
                    if (response != null) {
                        int StatusCode = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Only status 0 yields a data object; any other status, or a null
                        // response, falls through to the failure branch below.
                        if (StatusCode == 0) {
                            data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (data != null) {
                        String pid = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Both fields are overwritten from the server reply, so the stored userId,
                        // which buildParams reads later, can differ from the userId argument.
                        setPid(AuthHelper.this, pid);
                        setUserId(AuthHelper.this, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        if (!TextUtils.isEmpty(getPid(AuthHelper.this))) {
                            if (authCallback != null) {
                                // On success the cached pid is passed back as the result data, the
                                // same value the cached branch below returns.
                                authCallback.onResult(true, getPid(AuthHelper.this));
                            }
                        } else {
                            Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (authCallback != null) {
                                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (authCallback != null) {
                            authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.e(getTag(AuthHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
                    if (authCallback != null) {
                        authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            if (authCallback != null) {
                authCallback.onResult(true, pid);
            }
        }
    }

    @Override
    public void show(Activity activity, String userId, int timeout, AdLoader authCallback) {
        useFallback = true;
        callback = authCallback;
        if (TextUtils.isEmpty(pid)) {
            preload(activity, userId, timeout);
        } else {
            requestAuthInfo(activity, authCallback);
        }
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void preload(Activity activity, String userId, int timeout) {
        load(activity, userId, timeout, (isSuccess, data) -> handleAuthCheck(activity, userId, timeout, isSuccess, data));
    }
}
