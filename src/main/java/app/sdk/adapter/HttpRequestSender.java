/*
 * Adapts RequestService calls onto HttpRequest builders. requestPost and requestGet build a POST
 * or GET request with the given key, stat and params. They copy the callback's raw-response and
 * error-message values into the model and status keys, and switch on OkHttp and caching from the
 * callback's isSuccess and isFinished flags. wrapCallback turns the caller's ResponseCallback into
 * an HttpRequest.JsonCallback that records a status code and a nested JSON object from each
 * response. It reports errors with a parsed body and pushes that nested object into the account
 * service as WalletInfo.
 */
package app.sdk.adapter;

import android.text.TextUtils;

import app.tabs.model.UserAccount;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.services.RequestService;
import app.services.RequestUtils;

import app.json.StringDecryptor;

import app.model2.WalletInfo;

import app.services.AccountService;
import app.services.SdkCore;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequestSender implements RequestService {

    /**
     * isValidFlag, codeFor, defaultWeight and isReady ignore their arguments and return fixed
     * values; the calls below discard them.
     */
    public static boolean isValidFlag(boolean flag) {
        return true;
    }

    public static int codeFor(int intVal, float factor) {
        return -1383988965;
    }

    public static float defaultWeight() {
        return 0.52647305F;
    }

    public static boolean isReady(double value, long stamp, long stampB) {
        return false;
    }

    @Override
    public <T> void requestPost(String key, String stat, JSONObject params, RequestService.ResponseCallback<T> callback) {
        // With a null callback the model key and status key are null, and no OkHttp or cache
        // option is set below.
        HttpRequest request = HttpRequest.ofPost(key, stat).setParams(params).setModelKey(callback == null ? null : callback.getRawResponse());
        codeFor(1052228867, 0.9420694F);
        HttpRequest builder = request.setStatusKey(callback != null ? callback.getErrorMessage() : null);

        // isSuccess selects OkHttp and isFinished enables caching; the two checks are independent,
        // so a callback may turn on both.
        if (callback != null) {
            if (callback.isSuccess()) {
                builder.useOkHttp();
            }
            if (callback.isFinished()) {
                builder.enableCache();
            }
        }

        isReady(0.37114413957589565, 8143913843652104489L, 3548785855091015266L);
        // wrapCallback returns null for a null callback, so send receives null in that case.
        builder.send(wrapCallback(callback));
    }

    @Override
    public <T> void requestGet(String key, String stat, JSONObject params, RequestService.ResponseCallback<T> callback) {
        // Builds the same options as requestPost; only the HTTP method differs.
        HttpRequest builder = HttpRequest.ofGet(key, stat);
        defaultWeight();
        HttpRequest builder2 = builder.setParams(params).setModelKey(callback == null ? null : callback.getRawResponse()).setStatusKey(callback != null ? callback.getErrorMessage() : null);

        if (callback != null) {
            defaultWeight();
            if (callback.isSuccess()) {
                builder2.useOkHttp();
            }
            if (callback.isFinished()) {
                builder2.enableCache();
            }
        }

        builder2.send(wrapCallback(callback));
        isReady(0.8255733135741569, 8979988694042637520L, -6698512138076557856L);
    }

    /**
     * The returned object keeps per-request state in statusCode and rawData, so one wrapper serves
     * one request.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final RequestService.ResponseCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        defaultWeight();
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Filled by onResponse from one of two status keys and passed to onFailure. It stays 0
            // if onError runs before any response or if neither key is present.
            private int statusCode;
            // Set by onResponse and read by onExtResponse; if onExtResponse runs first it sees
            // null and does nothing.
            private JSONObject rawData;

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                markReady();
            }

            @Override
            public void onError(int code, String msg, String body) {
                if (callback != null) {
                    trackError(0.68219775F, "", "");
                    JSONObject json = null;
                    // An empty or null body leaves json null. A body that is not valid JSON is
                    // wrapped as a new object holding the raw text under one field, so callers
                    // still get JSON.
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            json = new JSONObject(body);
                            markReady();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            json = new JSONObject();
                            try {
                                json.put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), body);
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    // Both error hooks fire: first the plain message, then the status code with
                    // the parsed body.
                    callback.onError(msg);
                    callback.onFailure(statusCode, msg, json);
                }
                // The base class handler runs after the caller has been notified.
                super.onError(code, msg, body);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    markReady();
                    // The first status key wins; the key from getKeyName4Status is read only when
                    // the first one is missing.
                    if (response.has(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        statusCode = response.optInt(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }
                    // rawData is replaced only when the field exists, so an earlier value survives
                    // a response without it.
                    if (response.has(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        markReady();
                        rawData = response.optJSONObject(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    }
                }

                if (callback != null) {
                    callback.onResponse(response);
                }

                super.onResponse(response);
                formatFlag(false);
            }

            @Override
            public void onExtResponse(UserAccount error) {
                // The UserAccount argument is ignored; only rawData from the last response decides
                // what happens.
                if (rawData != null) {
                    trackResponse("", 806753809, true, true);
                    if (callback != null) {
                        callback.onExtResponse(rawData);
                    }
                    AccountService service = SdkCore.getAccountService();
                    if (service != null) {
                        formatFlag(false);
                        // rawData is serialized back to text and parsed as WalletInfo by
                        // QfqStringUtil. It is then stored through the account service if SdkCore
                        // provides one.
                        service.setUserInfo(QfqStringUtil.fromJson(rawData.toString(), WalletInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            public static int trackResponse(String code, int intVal, boolean flag, boolean flagB) {
                return -846346190;
            }

            public static int trackError(float rate, String code, String kind) {
                return 574238404;
            }

            public static boolean markReady() {
                return true;
            }

            public static String formatFlag(boolean flag) {
                return "";
            }
        };
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return RequestUtils.getRequestServiceName(this);
    }
}
