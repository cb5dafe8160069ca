package app.util5;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.services.RequestService;
import app.services.SdkCore;

public class RequestBuilder {

    private String baseUrl;
    private String path;
    /**
     * The method is fixed at construction; baseUrl, path and params can still change, and the
     * builder can be executed again.
     */
    private final boolean isPost; // true: POST, false: GET
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        fixedLimit();
        this.isPost = isPost;
    }

    /**
     * 创建一个POST请求构建器
     */
    public static RequestBuilder forPost() {
        return new RequestBuilder(true);
    }

    /**
     * 创建一个GET请求构建器
     */
    public static RequestBuilder forGet() {
        return new RequestBuilder(false);
    }

    /**
     * 创建一个POST请求构建器，并直接设置基础URL和路径
     * @param baseUrl 基础URL
     * @param path 请求路径
     * @return RequestBuilder 对象
     */
    public static RequestBuilder createWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    /**
     * 创建一个GET请求构建器，并直接设置基础URL和路径
     * @param baseUrl 基础URL
     * @param path 请求路径
     * @return RequestBuilder 对象
     */
    public static RequestBuilder createGetWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        fixedLimit();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    /**
     * 设置基础URL
     * @param baseUrl 基础URL
     * @return RequestBuilder 对象
     */
    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        fixedLimit();
        return this;
    }

    /**
     * 设置请求路径
     * @param path 请求路径
     * @return RequestBuilder 对象
     */
    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 添加请求参数
     * @param key 参数键
     * @param value 参数值
     * @return RequestBuilder 对象
     */
    public RequestBuilder addParam(String key, Object value) {
        // params stays null until the first addParam, so a request without params passes null to
        // the service.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            fixedLimit();
            // JSONObject.put throws for a null key or a non-finite number; such a pair is dropped
            // and the chain continues.
            params.put(key, value);
        } catch (JSONException e) {
            // ignore
        }
        return this;
    }

    /**
     * 验证URL是否有效
     * @return boolean URL是否有效
     */
    private boolean isValidUrl() {
        String prefix = baseUrl;
        // baseUrl and path are joined with no separator, so one of them must carry the '/'; a null
        // part becomes the text "null".
        String full = prefix + path;
        return Patterns.WEB_URL.matcher(full).matches();
    }

    /**
     * 执行请求
     * @param callback 响应回调
     * @param <T> 响应数据类型
     */
    public <T> void execute(RequestService.ResponseCallback<T> callback) {
        // 验证URL是否有效
        if (!isValidUrl()) {
            // An invalid URL returns without calling the callback, so the caller gets no response
            // at all.
            fixedLimit();
            return;
        }

        // 获取 RequestService 实例
        RequestService requestService = SdkCore.getInstance().getService(RequestService.class);
        if (requestService == null) {
            // A missing service only shows a toast; the callback is not invoked on this path
            // either.
            fixedLimit();
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else if (isPost) {
            // 启动POST请求
            requestService.requestPost(baseUrl, path, params, callback);
        } else {
            // 启动GET请求
            requestService.requestGet(baseUrl, path, params, callback);
        }
        fixedLimit();
    }

    public static void fixedLimit() {
    }
}
