/*
 * Builds a GET or POST request whose parameters sit in a JSONObject, sends it, and turns the JSON
 * reply into a typed result through JsonCallback. Callers set up an instance with the chained
 * setters and then call send. send fills in a default base URL, checks the joined URL, gives the
 * callback the request details and key names, and routes to doGet or doPost. With useOkHttp set,
 * the request goes through an OkHttpClient built by createClient, and the result reaches the
 * callback on the main thread. Otherwise the request is handed to the AdFacade tracker with the
 * same callback.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.http;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.tabs.model.UserAccount;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import ads.shared.StringDecoder;

import ads.AdConfigManager;

import app.device.BackgroundExecutor;
import app.device.DeviceInfoUtils;

import callback.ResponseCallback;

import app.intercept.ParamRewriteInterceptor;

import ads2.AdFacade;

import app.model.user.CoinManager;
import app.model.user.ServerConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Subclasses override only the hooks they need. Each constructor sets either clazz or type,
     * and handleModel converts with clazz when it is non-null and falls back to type otherwise.
     */
    public abstract static class JsonCallback<T> implements ResponseCallback {
        private Class<T> clazz;
        private Type type;
        private String message;
        /**
         * Both key names stay null until setRequestBody runs, which send does before dispatch.
         */
        private String keyName4Model;
        private String keyName4Status;

        /**
         * These request details are kept only so printResponse can report them.
         */
        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;

        /**
         * Runs with the parsed reply before the status check, so it fires even for replies whose
         * status marks a failure.
         */
        public void onResponse(JSONObject data) {

        }

        public void onError(String error) {

        }

        public void onSuccess(T bean) {

        }

        public void onFinish(boolean success) {

        }

        public void onExtResponse(UserAccount extBean) {

        }

        /**
         * The order is the error hook, then onFinish(false), then the report. When no response
         * text came back, the error message is printed in its place.
         */
        @Override
        public void onError(int code, String errMsg, String responseString) {
            onError(errMsg);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(responseString) ? errMsg : responseString);
        }

        /**
         * The steps run in a fixed order: raw JSON, status check, model, extension data, then the
         * typed hook and onFinish(true). An exception at any step lands in the catch, and hooks
         * that already ran are not undone. This includes bad JSON, a non-zero status, a failed
         * conversion, or an exception thrown by an overridden onSuccess or onFinish. In that last
         * case onFinish(false) follows the earlier onFinish(true).
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);
                onResponse(data);
                handleStatusCode(data);
                T bean = handleModel(data);
                handleExt(data);
                onSuccess(bean);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                // The raw reply is kept so the failure report can show the text that failed to
                // parse or convert.
                message = response;
                // Code -1 marks a local parse or status failure, as opposed to an HTTP status
                // code.
                onError(-1, e.getMessage(), null);
            }

        }

        /**
         * Only a JSON object under the fixed key counts; a missing key or a value of another type
         * does nothing. The user data is stored through CoinManager before onExtResponse is
         * called, so the hook sees the stored state.
         */
        private void handleExt(JSONObject data) {
            JSONObject ext = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ext != null) {
                UserAccount extBean = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
                //存储更新的用户信息
                CoinManager.getInstance().updateUserExt(extBean);
                onExtResponse(extBean);
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a fixed
         * marker string. Otherwise it converts the value by mode. JSONObject is passed through as
         * is, String uses the value's text, and any other class or Type goes through
         * QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject data) {
            T bean = null;
            if (data.has(getKeyName4Model())) {
                Object chunk = data.opt(getKeyName4Model());
                if (chunk != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(chunk.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            bean = (T) chunk;
                        } else if (clazz == String.class) {
                            bean = (T) chunk.toString();
                        } else {
                            bean = QfqStringUtil.fromJson(chunk.toString(), clazz);
                        }
                    } else {
                        bean = QfqStringUtil.fromJson(chunk.toString(), type);
                    }
                }
            }
            return bean;
        }

        /**
         * A status under the fixed key takes priority over the configured status key. A value of 0
         * passes, and any other value, such as 3, throws QfqHttpException with the reply's
         * message. QfqHttpException is not a JSONException, so it escapes this method. A
         * JSONException, by contrast, is swallowed, so a non-integer status, or a missing message
         * key in the first branch, lets the reply through as a success.
         */
        private void handleStatusCode(JSONObject data) throws QfqHttpException {
            try {
                if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int status = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (status != 0) {
                        String msg = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(msg);
                    }
                } else {
                    if (data.has(getKeyName4Status())) {
                        int status = data.getInt(getKeyName4Status());
                        if (status != 0) {
                            // For the configured status key, the message comes from the first of
                            // two fixed keys that is present, and is empty when neither is
                            // present.
                            String msg = "";
                            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                msg = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    msg = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            throw new QfqHttpException(msg);
                        }
                    }
                }
            } catch (JSONException e) {

            }
        }

        /**
         * Lays out one line each for the success flag, the method, the URL, the parameters and the
         * reply. The stored message section is added only when message is non-empty.
         */
        private void printResponse(boolean isSuccess, String data) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(isSuccess);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(requestUrl);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(params);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(data);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(message);
                builder.append("\n");
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.toString();
        }

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        /**
         * Called from the outer class's send. Empty key names fall back to fixed defaults, so
         * after this call neither getter returns an empty name.
         */
        private void setRequestBody(boolean isGet, String requestUrl, JSONObject params,
                                    String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGet;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }
    }

    /**
     * Carries the server's message for a non-zero status. onSuccess catches it and routes it to
     * onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    public String path;
    public String baseUrl;
    public JSONObject params;

    private String statusKey;
    private String modelKey;
    /**
     * Fixed at construction, so the method cannot change after the factories return.
     */
    private final boolean isGet;
    private boolean cacheEnabled;
    private boolean useOkHttp;
    /**
     * Each client is built lazily per HttpRequest instance and is not shared across instances.
     */
    private OkHttpClient cacheClient;
    private OkHttpClient plainClient;

    /**
     * Chooses the client by useOkHttp.
     */
    private OkHttpClient getClient() {
        return useOkHttp ? getCacheClient() : getPlainClient();
    }

    /**
     * 构建请求URL
     * @param baseUrl 请求的基础URL
     * @param params 请求的参数
     * @return 拼接好参数的请求URL
     */
    private String buildUrl(String baseUrl, JSONObject params) {
        // With no parameters the base URL is returned unchecked, even if it cannot be parsed.
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }

        HttpUrl originalHttpUrl = HttpUrl.parse(baseUrl);
        // A null return is what doGet reports as an error.
        if (originalHttpUrl == null) {
            return null;
        }

        // Only the scheme, host, port and path segments are carried over, so any query or fragment
        // already in the base is dropped. For example, a base with path /a/b and query x=1 plus
        // params {k: 2} yields path /a/b with query k=2 only.
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(originalHttpUrl.scheme())
                .host(originalHttpUrl.host())
                .port(originalHttpUrl.port());

        for (String segment : originalHttpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            // Only Java null is skipped. An explicit JSONObject.NULL value is added as the text
            // "null".
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        return builder.build().toString();
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each of connect, read and write gets its own 30-second limit.
        builder.connectTimeout(30, unit)
                .readTimeout(30, unit)
                .writeTimeout(30, unit);

        if (useOkHttp) {
            builder.addInterceptor(new ParamRewriteInterceptor());
        }

        final boolean inBlockList = DeviceInfoUtils.isInBlockList(AdConfigManager.getInstance().getContext(), AdConfigManager.getInstance().getBlockKey());
        final boolean allowLog = AdConfigManager.getInstance().isLoggingEnabled();

        // 不在名单中时绕过系统代理
        if (!inBlockList) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // Level.BODY captures headers and full bodies of both requests and replies. It is turned
        // on when logging is enabled or when the device is in the block list.
        if (allowLog || inBlockList) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }

        return builder.build();
    }

    private boolean isUrlValid() {
        // No separator is inserted between the two parts, so the base must end with a slash or the
        // path must start with one.
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * The request runs asynchronously on OkHttp's threads. Every outcome that reaches the callback
     * is posted to the main thread.
     */
    private void enqueueRequest(Request request, final JsonCallback callback) {
        getClient().newCall(request).enqueue(new Callback() {
            // 请求失败
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                BackgroundExecutor.runOnMainThread(() -> {
                    if (callback != null) {
                        // Network and I/O failures use code -1, the same code JsonCallback uses
                        // for parse failures.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            // 收到响应
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    // isSuccessful means a status code from 200 to 299.
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        // 切换线程前先读取响应体
                        String body = responseBody != null ? responseBody.string() : null;
                        BackgroundExecutor.runOnMainThread(() -> callback.onSuccess(body));
                    } else {
                        String message = response.message();
                        int code = response.code();
                        ResponseBody responseBody = null;
                        // The error body is taken from the network response, not from response
                        // itself, so a reply that never reached the network yields a null body.
                        Response networkResponse = response.networkResponse();
                        if (networkResponse != null) {
                            responseBody = networkResponse.body();
                        }
                        // 切换线程前先读取响应体
                        String failedResponse = responseBody != null ? responseBody.string() : null;
                        // The HTTP code and reason phrase are passed on, so the error report shows
                        // the body text when there is one.
                        BackgroundExecutor.runOnMainThread(() -> callback.onError(code, message, failedResponse));
                    }
                }
            }
        });
    }

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest enableCache() {
        this.cacheEnabled = true;
        return this;
    }

    public HttpRequest useOkHttp(){
        this.useOkHttp = true;
        return this;
    }

    public HttpRequest setStatusKey(String key) {
        this.statusKey = key;
        return this;
    }

    public HttpRequest setModelKey(String key) {
        this.modelKey = key;
        return this;
    }

    /**
     * Creates the parameter object on first use. If put throws, for example for a null key or a
     * non-finite number, the trace is printed and the builder is returned unchanged. Putting a
     * null value removes the key.
     */
    public HttpRequest addParam(String key, Object obj) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        return this;
    }

    /**
     * Shorthand for newGet followed by both setters; ofPost does the same for POST.
     */
    public static HttpRequest ofGet(String baseUrl, String path) {
        HttpRequest request = newGet();
        request.setBaseUrl(baseUrl).setPath(path);
        return request;
    }

    public static HttpRequest ofPost(String baseUrl, String path) {
        HttpRequest request = newPost();
        request.setBaseUrl(baseUrl).setPath(path);
        return request;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    private OkHttpClient getCacheClient() {
        // The second check inside the lock keeps concurrent first calls on one instance from
        // building two clients.
        if (cacheClient == null) {
            synchronized (HttpRequest.class) {
                if (cacheClient == null) {
                    cacheClient = createClient();
                }
            }
        }
        return cacheClient;
    }

    private OkHttpClient getPlainClient() {
        if (plainClient == null) {
            synchronized (HttpRequest.class) {
                if (plainClient == null) {
                    plainClient = createClient();
                }
            }
        }
        return plainClient;
    }

    /**
     * Must be the entry point for the callback's key names to be set. When the URL fails
     * validation, the method returns without calling the callback, so neither onError nor onFinish
     * fires.
     */
    public <T> void send(JsonCallback<T> callback) {
        if (DeviceInfoUtils.isNullOrEmpty(baseUrl)) {
            // An empty base URL falls back to the configured host plus a fixed suffix.
            baseUrl = ServerConfig.getHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (path == null) {
            path =  "";
        }

        if (!isUrlValid()) {
            return;
        }

        if (callback != null) {
            callback.setRequestBody(isGet, baseUrl + path, params, modelKey, statusKey);
        }

        if (isGet) {
            doGet(callback);
        } else {
            doPost(callback);
        }
    }

    /**
     * A public method, but calling it directly skips send's default base URL, its validation and
     * the callback's key setup. The OkHttp branch encodes the parameters into the query string
     * through buildUrl.
     */
    public <T> void doGet(JsonCallback<T> callback) {
        if (useOkHttp) {
            String fullUrl = baseUrl + path;
            String url = buildUrl(fullUrl, params);
            if (TextUtils.isEmpty(url)) {
                if (callback != null) {
                    // The error text is a fixed prefix followed by the URL that failed to parse.
                    callback.onError( -1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + fullUrl, null);
                }
                return;
            }
            Request request = new Request.Builder().url(url).get().build();
            enqueueRequest(request, callback);
        }else {
            // BridgeClient.post → NetworkClient.sendRequest: a GET with the params in the query
            AdFacade.getTracker().post(baseUrl, path, params, callback);
        }
    }

    /**
     * Called directly, it skips send's setup just as doGet does. With no parameters, a fixed
     * default text is sent as the body, and the content type comes from a fixed string.
     */
    public <T> void doPost(JsonCallback<T> callback) {
        if (useOkHttp) {
            RequestBody requestBody = RequestBody.create(
                    params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString(),
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder()
                    .url(baseUrl + path)
                    .post(requestBody)
                    .build();
            enqueueRequest(request, callback);
        }else {
            // BridgeClient.send → NetworkClient.sendPost: a POST with the params as its JSON body
            AdFacade.getTracker().send(baseUrl, path, params, callback);
        }
    }
}
