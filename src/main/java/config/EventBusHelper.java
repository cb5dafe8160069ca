package config;

import org.json.JSONObject;

import ads.shared.StringDecoder;
import app.model.user.ServerConfig;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * The withdraw config (AbTestConfigLoader.fetchWithdrawConfigData): fetched from the backend, handed to the listener (null when the request fails).
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void fetchData(ConfigListener listener) {
        HttpRequest.ofGet(ServerConfig.getInstance(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        result = data;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }
                });
    }
}
