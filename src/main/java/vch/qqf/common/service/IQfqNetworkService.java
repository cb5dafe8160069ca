/*
 * Generic GET and POST requests. Their callback supplies the target class for the data, then
 * receives the success data, an error message, an extension JSON object and a final success flag.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The network service through which the SDK's own requests go; the app registers it with
 * {@link QfqService#addService(IQfqNetworkService)}.
 */
public interface IQfqNetworkService {

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        void onError(String message);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean success);
    }

    <T> void get(String urlPrefix, String urlPostfix, JSONObject parameter, IQfqNetworkCallback<T> callBack);

    <T> void post(String urlPrefix, String urlPostfix, JSONObject parameter, IQfqNetworkCallback<T> callBack);

    String getVersion();
}
