/*
 * Declares the network calls used for requests: three sends whose results come back through a
 * ResponseCallback, and two calls (fetchToken, postPayload) that return their String directly.
 */
package ads.shared2;

import org.json.JSONObject;

public interface RemoteGateway {
    void sendRequest(String url, JSONObject param, ResponseCallback callback);

    void sendGet(String url, String tag, ResponseCallback callback);

    void sendPost(String url, String value, ResponseCallback callback);

    String fetchToken(String bodyJson, String typeNum);

    String postPayload(String url, JSONObject param);
}
