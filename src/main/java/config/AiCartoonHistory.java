/*
 * Holds one shared instance whose fetchData GETs config/function. The static fetch helpers, also
 * used by AdLoader and EventBusHelper, build or take an HttpRequest, send it with a JSON callback
 * and report the parsed object to the listener.
 */
package config;

import org.json.JSONObject;

import app.model.user.ServerConfig;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * The function config (AbTestConfigLoader.fetchFunctionConfigData): fetched from the backend, handed to the listener (null when the request fails).
 */
public class AiCartoonHistory {
    private static final AiCartoonHistory INSTANCE = new AiCartoonHistory();

    public static AiCartoonHistory getInstance() {
        return INSTANCE;
    }

    public void fetchData(ConfigListener listener) {
        fetch("config/function", listener);
    }

    /** GETs a config JSON from the backend path and hands it to the listener (null when the request fails). */
    static void fetch(String path, ConfigListener listener) {
        fetch(HttpRequest.ofGet(ServerConfig.getInstance(), path), listener);
    }

    /** Sends a config request and hands the JSON it answers to the listener (null when the request fails). */
    static void fetch(HttpRequest request, ConfigListener listener) {
        request.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Each request gets a new callback, so it keeps its own result.
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        result = data;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // The listener is called from onFinish, after the base handling, with
                        // whatever onSuccess stored; when onSuccess never ran the result is still
                        // null.
                        super.onFinish(success);
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }
                });
    }
}
