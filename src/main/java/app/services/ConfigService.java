/*
 * Module interface for app configuration. A lookup by string key or by numeric id answers a String
 * through ConfigResponseCallback, and the JSON requests answer a JSONObject through JsonCallback;
 * clearConfig takes no callback.
 */
package app.services;

import org.json.JSONObject;

public interface ConfigService extends Module {
    @Override
    String getName();

    void requestConfigByKey(String str, ConfigResponseCallback callback);

    void fetchJsonConfig(JsonCallback callback);

    void clearConfig();

    void requestJsonConfig(JsonCallback callback);

    void requestConfigById(int i, ConfigResponseCallback callback);

    /** The app config JSON, as the callers name the fetch. */
    default void fetchConfig(JsonCallback callback) {
        fetchJsonConfig(callback);
    }

    interface ConfigResponseCallback {
        void onResponse(String carId);
    }

    interface JsonCallback {
        void onResponse(JSONObject jsonObject);
    }
}
