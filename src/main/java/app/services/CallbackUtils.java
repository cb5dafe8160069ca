/*
 * Static helpers around RequestService.ResponseCallback, each either an empty method or a fixed
 * return. The notify, failure and legacy methods have empty bodies, the query methods answer false
 * or null, and getCode and computeRatio return constants. None of them reads or calls the callback
 * passed in, so using them delivers no result to that callback. A caller that needs onResponse or
 * onFinish to run must call the callback directly.
 */
package app.services;

import org.json.JSONObject;

public final class CallbackUtils {
    public static boolean isDone(RequestService.ResponseCallback callback) {
        return false;
    }

    public static int getCode(float bucketId) {
        return -1877063819;
    }

    @Deprecated
    public static void onLegacyError(RequestService.ResponseCallback callback, String url) {
    }

    public static boolean isCancelled(RequestService.ResponseCallback callback) {
        return false;
    }

    public static void onFailure(RequestService.ResponseCallback callback, int code, String msg, JSONObject extra) {
    }

    public static void notifyResponse(RequestService.ResponseCallback callback, JSONObject response) {
    }

    @Deprecated
    public static void onLegacyFail(RequestService.ResponseCallback callback, int code, String msg) {
    }

    public static void notifyExtResponse(RequestService.ResponseCallback callback, JSONObject response) {
    }

    public static String getMessage(RequestService.ResponseCallback callback) {
        return null;
    }

    public static String getUrl(RequestService.ResponseCallback callback) {
        return null;
    }

    public static void notifyFinish(RequestService.ResponseCallback callback, boolean success) {
    }

    public static double computeRatio(int count, float total, float value) {
        return 0.8156010064023601;
    }

    public static boolean isEqual(String left, String right) {
        return false;
    }
}
