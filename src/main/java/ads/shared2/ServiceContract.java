package ads.shared2;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.auth.AuthCredentials;
import com.ads.sdk.api.bean.TokenInfo;
import com.ads.sdk.api.bean.report.DeviceInfoJson;
import com.ads.sdk.api.bean.report.EventReport;
import com.ads.sdk.api.bean.report.SensorEventJson;

/**
 * Asynchronous results arrive only through ResponseCallback. postPayload and fetchToken are the
 * only methods that return a value directly.
 */
public interface ServiceContract {
    /**
     * sendRequest, sendGet and sendPost have the same signatures as the RemoteGateway methods of
     * those names.
     */
    void sendRequest(String url, JSONObject value, ResponseCallback callback);

    void handleResult(JSONObject value, ResponseCallback callback);

    void sendGet(String url, String topic, ResponseCallback callback);

    void sendPost(String url, String value, ResponseCallback callback);

    void handleLogin(JSONObject value, ResponseCallback callback);

    void setSecurityListener(SensorEventJson listener);

    void setStatusCode(String key, int type);

    void unregisterListener(ResponseCallback callback);

    void handleRequest(DeviceInfoJson value, ResponseCallback callback);

    void requestAction(String url, ResponseCallback callback);

    void addCallback(ResponseCallback callback);

    /**
     * Same signature as RemoteGateway.postPayload: it returns its result directly instead of using
     * a callback.
     */
    String postPayload(String url, JSONObject param);

    void handleShare(JSONObject value, ResponseCallback callback);

    void verifyToken(SecurityToken token, ResponseCallback callback);

    void registerAuthListener(ResponseCallback callback);

    void dispatchEvent(JSONObject value, ResponseCallback callback);

    void release();

    void removeCallback(ResponseCallback callback);

    void notifyClient(String key, JSONObject value);

    void reportEvent(String eventType, String eventName, JSONObject value);

    /**
     * Same signature as RemoteGateway.fetchToken.
     */
    String fetchToken(String bodyJson, String typeNum);

    void setErrorListener(EventReport listener);

    void handlePayment(JSONObject value, ResponseCallback callback);

    void handleToken(TokenInfo value, ResponseCallback callback);

    void performAction(String protocol, ResponseCallback callback);

    AuthCredentials getCallbackRegistry();
}
