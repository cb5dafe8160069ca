package remote.config;

import org.json.JSONObject;

/**
 * 远程配置回调接口
 * 配置加载完成后通过此接口通知调用者
 */
public interface ConfigCallback {
    /**
     * 配置加载完成回调
     *
     * @param config 配置的 JSONObject，加载失败时可能为 null
     */
    void onConfigLoaded(JSONObject config);
}
