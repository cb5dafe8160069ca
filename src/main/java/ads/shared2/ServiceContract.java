package ads.shared2;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.auth.AuthCredentials;
import com.ads.sdk.api.bean.report.DeviceInfoJson;
import com.ads.sdk.api.bean.report.EventReport;

/**
 * Asynchronous results arrive only through ResponseCallback. get and post are the only methods
 * that return a value directly.
 */
public interface ServiceContract {
    /**
     * submit, load and push send like the RemoteGateway methods sendRequest, sendGet and sendPost.
     */
    void submit(String url, JSONObject value, ResponseCallback callback);

    void postReport(JSONObject value, ResponseCallback callback);

    void load(String url, String topic, ResponseCallback callback);

    void push(String url, String value, ResponseCallback callback);

    void postJson(JSONObject value, ResponseCallback callback);

    void saveToken(String key, int type);

    void postDeviceRisk(DeviceInfoJson value, ResponseCallback callback);

    void postAdResult(String url, ResponseCallback callback);

    void fetch(ResponseCallback callback);

    String get(String url, JSONObject param);

    void postRiskLimit(JSONObject value, ResponseCallback callback);

    void postDeviceToken(SecurityToken token, ResponseCallback callback);

    void postPhoneCheck(JSONObject value, ResponseCallback callback);

    void request(ResponseCallback callback);

    void report(String key, JSONObject value);

    String post(String bodyJson, String typeNum);

    void sendEvent(EventReport listener);

    void postAdLimit(JSONObject value, ResponseCallback callback);

    void verifyToken(String protocol, ResponseCallback callback);

    AuthCredentials getCredentials();
}
