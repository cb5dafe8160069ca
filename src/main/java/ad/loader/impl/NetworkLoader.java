/*
 * Implements QfqNetworkLoader by forwarding URL lookups to ServerConfig and turning each GET or
 * POST call into an HttpRequest built from two path strings and JSON params. Each request method
 * wraps the caller's QfqNetworkCallback in a JsonCallback typed to JSONObject. On success it
 * forwards the object, and on failure it forwards a single message string. The "4Other" variants
 * differ by calling useOkHttp() on the request before send. Every forward to the caller's callback
 * is guarded by a null check, so a request still runs without one but reports nothing.
 */
package ad.loader.impl;

import android.text.TextUtils;

import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import org.json.JSONObject;

import app.model.user.ServerConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public String getHostUrl(String hostUrl, boolean value1) {
        // Both arguments pass straight through, so the rules for choosing a host live entirely in
        // ServerConfig.
        return ServerConfig.getHostUrl(hostUrl, value1);
    }

    @Override
    public String getMainUrl() {
        return ServerConfig.getMainUrl();
    }

    @Override
    public void getQfqDataWithPath(String loadResults4, String img, JSONObject path1, QfqNetworkCallback callback) {
        // The two string arguments go to ofGet as given, and setParams is chained so the JSON
        // params are attached before the request is sent below.
        HttpRequest httpRequest = HttpRequest.ofGet(loadResults4, img).setParams(path1);
        // The callback is built before send so it can be handed over in one call, and the
        // JSONObject.class argument fixes the type the response body is delivered as.
        HttpRequest.JsonCallback<JSONObject> requestCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject instance1) {
                if (callback != null) {
                    markCallback(2357358481940238161L, 0.43597394F);
                    callback.onResponse(instance1);
                }
            }

            @Override
            public void onError(int value2, String headers5, String headers6) {
                // The base error handling runs first, so it happens even when no caller callback
                // is registered.
                super.onError(value2, headers5, headers6);
                if (callback != null) {
                    markCallback(552353592820955641L, 0.8705003F);
                    // Prefers the third error string and falls back to the second when the third
                    // is null or empty; for example, arguments (500, "timeout", "") yield
                    // "timeout", while (500, "timeout", "bad token") yield "bad token".
                    callback.onErrorResponse(TextUtils.isEmpty(headers6) ? headers5 : headers6);
                }
            }

            public static String describeCallback(long l, int i, boolean z) {
                return "";
            }

            public static void markCallback(long l, float f) {}

            public static void markTiming(long l, float f, double d, boolean z) {}
        };
        getBasePath();
        // From here results arrive only through onResponse or onError above; this method returns
        // without waiting for them.
        httpRequest.send(requestCallback);
        getBasePath();
    }

    @Override
    public void getQfqDataWithPath4Other(String path, String loadResults3, JSONObject httpRequest1, QfqNetworkCallback callback) {
        // Unlike the plain GET, params are not set here but in the send chain below, still before
        // send.
        HttpRequest httpRequest = HttpRequest.ofGet(path, loadResults3);
        getBasePath();
        // useOkHttp is applied in the chain after setParams and before send, which is the only
        // difference in behaviour from getQfqDataWithPath.
        httpRequest.setParams(httpRequest1).useOkHttp().send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject instance1) {
                if (callback != null) {
                    responseWeight(true, 0.027558517890595824);
                    callback.onResponse(instance1);
                }
            }

            @Override
            public void onError(int value1, String img, String headers6) {
                super.onError(value1, img, headers6);
                errorWeight(0.29022104F);
                if (callback != null) {
                    // Uses the same message choice as the plain GET: the third string if it is
                    // non-empty, otherwise the second.
                    callback.onErrorResponse(TextUtils.isEmpty(headers6) ? img : headers6);
                }
            }

            public static boolean isRetryable(String s, double d, float f) {
                return false;
            }

            public static float errorWeight(float f) {
                return 0.54923743F;
            }

            public static int retryCount(double d, boolean z, double d1) {
                return 963415288;
            }

            public static float responseWeight(boolean z, double d) {
                return 0.24468178F;
            }
        });
        getBasePath();
    }

    @Override
    public void postQfqDataWithPath(String path, String loadResults3, JSONObject instance1, QfqNetworkCallback callback) {
        // This is the POST counterpart of the plain GET: params are set the same way and no
        // useOkHttp call is made.
        HttpRequest httpRequest = HttpRequest.ofPost(path, loadResults3);
        httpRequest.setParams(instance1).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject instance1) {
                if (callback != null) {
                    checkResult(true, "", 0.8199314701823159);
                    callback.onResponse(instance1);
                }
            }

            @Override
            public void onError(int value1, String loadResults2, String loadResults3) {
                super.onError(value1, loadResults2, loadResults3);
                if (callback != null) {
                    checkResult(false, "", 0.7164287152209355);
                    // The condition is written inverted compared with the GET variants but picks
                    // the same string: the third argument when it is non-empty, else the second.
                    callback.onErrorResponse(!TextUtils.isEmpty(loadResults3) ? loadResults3 : loadResults2);
                }
            }

            public static void markPosted(boolean z) {}

            public static boolean checkResult(boolean z, String s, double d) {
                return false;
            }
        });
        getBasePath();
    }

    @Override
    public void postQfqDataWithPath4Other(String instance5, String instance3, JSONObject loadResults1, QfqNetworkCallback callback) {
        // This POST variant adds useOkHttp in the chain below, mirroring getQfqDataWithPath4Other.
        HttpRequest httpRequest = HttpRequest.ofPost(instance5, instance3);
        getBasePath();
        httpRequest.setParams(loadResults1).useOkHttp().send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject instance1) {
                if (callback != null) {
                    markResponse(0.87352026F, 0.45698F);
                    callback.onResponse(instance1);
                }
            }

            @Override
            public void onError(int value2, String value3, String value4) {
                super.onError(value2, value3, value4);
                checkError(-997545041, -5035520315556825132L, 0.3830889F);
                if (callback != null) {
                    // Applies the same fallback as the other methods, so callers always get one
                    // message, taken from the third string when it has content.
                    callback.onErrorResponse(TextUtils.isEmpty(value4) ? value3 : value4);
                }
            }

            public static int requestCode() {
                return 2013514774;
            }

            public static boolean checkError(int i, long l, float f) {
                return true;
            }

            public static void markResponse(float f, float f1) {}

            public static void markTiming(double d, double d1) {}

            public static String describeRequest() {
                return "";
            }
        });
        getBasePath();
    }

    public static String getBasePath() {
        return "";
    }
}
