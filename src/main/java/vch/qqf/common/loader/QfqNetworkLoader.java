/*
 * Network entry points supplied from outside this package: a host and main URL lookup, and GET and
 * POST requests that join a base URL with a path, send JSON params and answer through a callback
 * that gets either a JSON response or an error message.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }

    String getHostUrl(String hostUrl, boolean flag);

    String getMainUrl();

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);
}
