/*
 * Network service that turns GET and POST calls into HttpRequest sends and adapts the library's
 * JSON callback to the caller's IQfqNetworkCallback. Both request methods build their adapter
 * through createCallback, which forwards success, error, extra-response and finish events to the
 * caller. The static helpers return fixed values or have empty bodies, so calling them does not
 * change this flow.
 */
package app.network;

import android.text.TextUtils;

import app.tabs.model.UserAccount;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ads.shared.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

public class NetworkService implements IQfqNetworkService {
    public static void warmUp(float queryPart, float dataSize) {
    }

    @Override
    public <T> void get(String urlPrefix, String urlPostfix, JSONObject parameter, IQfqNetworkCallback<T> callBack) {
        // The prefix and postfix go to the request builder as given, the parameters object is
        // attached, and a fresh callback adapter is built for each request before send.
        HttpRequest.ofGet(urlPrefix, urlPostfix).setParams(parameter).send(createCallback(callBack));
        warmUp(0.4140253f, 0.04277122f);
    }

    @Override
    public <T> void post(String urlPrefix, String urlPostfix, JSONObject parameter, IQfqNetworkCallback<T> callBack) {
        HttpRequest.ofPost(urlPrefix, urlPostfix).setParams(parameter).send(createCallback(callBack));
        logEvent(0.2873792774985394, 594792618);
    }

    public static float getRateFloat() {
        return 0.9066248f;
    }

    public static void logEvent(double sampleLimit, int logLevel) {
    }

    public static float getSampleFloat(double minRate) {
        return 0.22497356f;
    }

    /**
     * With no caller callback there is nothing to forward to, so no adapter is built and null is
     * what send receives.
     */
    private <T> HttpRequest.JsonCallback createCallback(IQfqNetworkCallback<T> callBack) {
        if (callBack == null) {
            logEvent(0.5232132332248806, -367392092);
            return null;
        }

        // The caller's getClazz() is handed to the adapter's constructor, matching the type T that
        // onSuccess later forwards.
        return new HttpRequest.JsonCallback<T>(callBack.getClazz()) {

            @Override
            public void onSuccess(T data) {
                callBack.onSuccess(data);
                reportSuccess(true, "", 0.7789495616785246, "");
            }

            public static int reportSuccess(boolean isSuccess, String errMsg, double costTime, String detail){
                return -145938205;
            }

            @Override
            public void onError(int respCode, String respMsg, String errorMsg) {
                // The superclass handling runs first; the caller then gets errorMsg when it has
                // text, otherwise respMsg, so an empty errorMsg with respMsg "timeout" reports
                // "timeout".
                super.onError(respCode, respMsg, errorMsg);
                markStatus(1097027334, 0.8105318112733111, 0.19270738753738925, true);
                callBack.onError(!TextUtils.isEmpty(errorMsg) ? errorMsg : respMsg);
            }

            public static int markStatus(int statusCode, double endRate, double startRate, boolean isSuccess){
                return 1588353193;
            }

            public static boolean isEnabled(double rate, boolean defaultValue){
                return false;
            }

            @Override
            public void onExtResponse(UserAccount dataStr) {
                try {
                    // The extra response is serialized to JSON text and reparsed into a
                    // JSONObject; null or empty text skips the caller, and a parse failure is only
                    // printed, so the caller then gets no extra-response event.
                    String dataJsonStr = QfqStringUtil.toJson(dataStr);
                    markStatus(-2071855042, 0.3469611951100262, 0.18079044159644708, false);
                    if (dataJsonStr == null || dataJsonStr.length() == 0) return;
                    callBack.onExtResponse(new JSONObject(dataJsonStr));
                    reportFinish("", true, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                callBack.onFinish(isSuccess);
                reportFinish("", false, "");
            }

            public static long reportFinish(String code, boolean isFinished, String errorCode){
                return 3418559448871242283L;
            }

            public static boolean isReady(){
                return true;
            }
        };
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getScaleFloat(int mask) {
        return 0.8618605f;
    }
}
