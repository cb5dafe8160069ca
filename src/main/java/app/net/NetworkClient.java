/*
 * Sends HTTP requests for the ad layer through one shared OkHttpClient, either blocking (returning
 * the body text or null) or asynchronously (handing the result to a ResponseCallback via
 * BackgroundExecutor.runOnMainThread). Calls that carry a JSONObject go through buildUrl, which
 * turns it into query parameters. Calls that carry a string send it as the request body. Each
 * request then goes to execute2 or enqueue2. The ServiceContract methods build backend URLs with
 * hostPath and post to them through sendPost or sendRequest. The constructor configures the client
 * once from AdConfigManager state, and an AuthCredentials instance holds the token given to
 * saveToken.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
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

import org.json.JSONObject;

import ads.AdConfigManager;

import app.device.BackgroundExecutor;
import app.device.DeviceInfoUtils;

import ads.shared.StringDecoder;

import ads.shared2.ResponseCallback;
import ads.shared2.RemoteGateway;
import ads.shared2.ServiceContract;

import app.auth.AuthCredentials;
import app.model.user.ServerConfig;
import com.ads.sdk.api.bean.report.DeviceInfoJson;
import com.ads.sdk.api.bean.report.EventReport;
import net.security.device.api.SecurityToken;

import app.intercept.PostBodyInterceptor;
import app.intercept.ParamRewriteInterceptor;

public class NetworkClient implements RemoteGateway, ServiceContract {
    /**
     * Content type given to every request body this class creates.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Built once in the constructor and used by every request this class sends, so proxy, timeout
     * and interceptor settings apply to all of them.
     */
    private final OkHttpClient client;
    /**
     * saveToken writes into this object and getCredentials hands out this same instance.
     */
    private final AuthCredentials credentials = new AuthCredentials();

    public NetworkClient() {
        // OkHttp runs application interceptors in the order they are added, so
        // ParamRewriteInterceptor runs before PostBodyInterceptor, and any logging interceptor
        // added below runs after both.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ParamRewriteInterceptor())
                .addInterceptor(new PostBodyInterceptor());

        Context context = AdConfigManager.getInstance().getContext();
        boolean inBlockList = DeviceInfoUtils.isInBlockList(context,
                AdConfigManager.getInstance().getBlockListKey());
        boolean debugMode = AdConfigManager.getInstance().isDebugMode();

        // Only devices outside the block list are forced to Proxy.NO_PROXY, so they ignore any
        // system proxy. Block-listed devices keep OkHttp's default proxy selection.
        if (!inBlockList) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // Logging is added in debug mode or on block-listed devices, and its callback only acts on
        // non-empty messages.
        if (debugMode || inBlockList) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            // BODY level covers the headers and the full body of every request and response.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        this.client = builder.build();
    }

    /**
     * Blocking call on the caller's thread. The status code is not checked, so an error response's
     * body is returned just like a success body. Null means no body or any Throwable while
     * executing or reading.
     */
    private String execute2(Request request) {
        try {
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            // When the outer response carries no body, the body of the raw network response is
            // used instead, if there is one.
            if (body == null) {
                Response network = response.networkResponse();
                if (network != null) {
                    body = network.body();
                }
            }
            // string() reads the whole body into memory and closes it.
            return body != null ? body.string() : null;
        } catch (Throwable t) {
            return null;
        }
    }

    private void enqueue2(Request request, ResponseCallback callback) {
        // Results reach the callback through BackgroundExecutor.runOnMainThread, and the OkHttp
        // callback thread only does the reading.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                BackgroundExecutor.runOnMainThread(() -> {
                    if (callback != null) {
                        // Transport failures are reported with code -1, the exception message and
                        // a null body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With no callback the response is still closed, so its connection is released.
                if (callback == null) {
                    response.close();
                    return;
                }
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // The body is read here, before posting, so the network read stays off the
                    // thread that runs the callback. If reading throws, the IOException leaves
                    // onResponse and the callback is not called.
                    String bodyStr = body != null ? body.string() : null;
                    BackgroundExecutor.runOnMainThread(() -> callback.onSuccess(bodyStr));
                } else {
                    // Non-2xx responses pass their status code, reason phrase and body text to
                    // onError.
                    String errMsg = response.message();
                    ResponseBody body = response.body();
                    String errBody = body != null ? body.string() : null;
                    BackgroundExecutor.runOnMainThread(() -> callback.onError(response.code(), errMsg, errBody));
                }
            }
        });
    }

    @Override
    public String fetchToken(String url, String jsonBody) {
        // A null or empty jsonBody is replaced by a fixed decoded payload, so the POST always has
        // a body.
        String payload = TextUtils.isEmpty(jsonBody) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : jsonBody;
        RequestBody body = RequestBody.create(payload, MEDIA_TYPE);
        // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse, and that
        // happens outside execute2's catch.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        return execute2(request);
    }

    @Override
    public String postPayload(String url, JSONObject data) {
        // Sends a blocking GET with data as query parameters.
        String fullUrl = buildUrl(url, data);
        // A null result means the URL could not be parsed. An empty base with no data also ends
        // here.
        if (TextUtils.isEmpty(fullUrl)) return null;

        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();
        return execute2(request);
    }

    @Override
    public void sendRequest(String url, JSONObject data, ResponseCallback callback) {
        String fullUrl = buildUrl(url, data);
        // An unusable URL is reported right away on the calling thread, with code -1 and a message
        // ending in the URL.
        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
            }
            return;
        }

        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();
        enqueue2(request, callback);
    }

    // Rebuilds base from its scheme, host, port and path, adding each non-null entry of data as a query parameter.
    private String buildUrl(String base, JSONObject data) {
        // Without data the base is returned as is and never parsed, so a bad base only fails later
        // in Request.Builder.
        if (data == null || data.length() <= 0) return base;

        // Null tells callers the URL could not be parsed.
        HttpUrl parsed = HttpUrl.parse(base);
        if (parsed == null) {
            return null;
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parsed.scheme())
                .host(parsed.host())
                .port(parsed.port());

        List<String> segments = parsed.pathSegments();
        // pathSegments gives decoded segments and addPathSegment encodes them again.
        for (String seg : segments) builder.addPathSegment(seg);

        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // JSONObject.NULL is not null, so {"a":JSONObject.NULL} adds a=null. A nested object
            // is added as its JSON text.
            Object val = data.opt(key);
            if (val != null) {
                builder.addQueryParameter(key, val.toString());
            }
        }

        return builder.build().toString();
    }

    @Override
    public void sendGet(String url, String body, ResponseCallback callback) {
        // Sends an asynchronous PUT, and a null or empty body gets the same decoded default as
        // fetchToken.
        if (TextUtils.isEmpty(body)) body = StringDecoder.decode(new byte[]{}, new byte[]{});
        RequestBody rb = RequestBody.create(body, MEDIA_TYPE);
        Request req = new Request.Builder()
                .url(url)
                .put(rb)
                .build();
        enqueue2(req, callback);
    }

    @Override
    public void sendPost(String url, String body, ResponseCallback callback) {
        // Sends an asynchronous POST, with the same default for a null or empty body.
        if (TextUtils.isEmpty(body)) body = StringDecoder.decode(new byte[]{}, new byte[]{});
        RequestBody rb = RequestBody.create(body, MEDIA_TYPE);
        Request req = new Request.Builder()
                .url(url)
                .post(rb)
                .build();
        enqueue2(req, callback);
    }

    // ServiceContract: the ad layer's calls to the backend. Each posts its JSON to the backend
    // host (ServerConfig) at its own path; the signing interceptors add the common parameters.

    private static String hostPath(String path) {
        return ServerConfig.getApiHost() + path;
    }

    private void postJsonTo(String path, JSONObject value, ResponseCallback callback) {
        // A null value becomes a null body, which sendPost replaces with its decoded default.
        sendPost(hostPath(path), value == null ? null : value.toString(), callback);
    }

    /**
     * submit, load, push, get and post only forward to the method with the matching behaviour:
     * async GET, async PUT, async POST, blocking GET and blocking POST.
     */
    @Override
    public void submit(String url, JSONObject value, ResponseCallback callback) {
        sendRequest(url, value, callback);
    }

    @Override
    public void load(String url, String topic, ResponseCallback callback) {
        sendGet(url, topic, callback);
    }

    @Override
    public void push(String url, String value, ResponseCallback callback) {
        sendPost(url, value, callback);
    }

    @Override
    public String get(String url, JSONObject param) {
        return postPayload(url, param);
    }

    @Override
    public String post(String url, String body) {
        return fetchToken(url, body);
    }

    @Override
    public void postReport(JSONObject value, ResponseCallback callback) {
        postJsonTo("risk/report", value, callback);
    }

    @Override
    public void postJson(JSONObject value, ResponseCallback callback) {
        postJsonTo("user/login", value, callback);
    }

    @Override
    public void postRiskLimit(JSONObject value, ResponseCallback callback) {
        postJsonTo("risk/limit", value, callback);
    }

    @Override
    public void postPhoneCheck(JSONObject value, ResponseCallback callback) {
        postJsonTo("risk/phone-check", value, callback);
    }

    @Override
    public void postAdLimit(JSONObject value, ResponseCallback callback) {
        postJsonTo("risk/ad-limit", value, callback);
    }

    @Override
    public void postDeviceRisk(DeviceInfoJson value, ResponseCallback callback) {
        postJsonTo("risk/device", value == null ? null : value.toJsonObj(), callback);
    }

    @Override
    public void postDeviceToken(SecurityToken token, ResponseCallback callback) {
        JSONObject value = new JSONObject();
        try {
            // org.json removes the key when put gets null, so a null token sends "{}". The catch
            // is there only because put declares the checked JSONException.
            value.put("token", token == null ? null : token.token);
        } catch (Exception ignored) {
        }
        postJsonTo("risk/device-token", value, callback);
    }

    @Override
    public void postAdResult(String data, ResponseCallback callback) {
        // data and token are sent as raw string bodies, not wrapped in JSON.
        sendPost(hostPath("ad/result"), data, callback);
    }

    @Override
    public void verifyToken(String token, ResponseCallback callback) {
        sendPost(hostPath("auth/verify-token"), token, callback);
    }

    @Override
    public void fetch(ResponseCallback callback) {
        // With null data, buildUrl returns the host path unchanged, so this is a plain GET with no
        // query.
        sendRequest(hostPath("app/update"), null, callback);
    }

    @Override
    public void request(ResponseCallback callback) {
        sendRequest(hostPath("pay/pay-channels"), null, callback);
    }

    /** Fire and forget: a report whose answer nobody waits for. */
    @Override
    public void report(String key, JSONObject value) {
        JSONObject body = new JSONObject();
        try {
            // Builds {"event":key,"data":value}. A null key or value is simply left out.
            body.put("event", key);
            body.put("data", value);
        } catch (Exception ignored) {
        }
        // With a null callback, enqueue2 closes the response, and failures are dropped.
        postJsonTo("risk/event", body, null);
    }

    /** An ad event (EventBuilder.report) goes to the backend as its JSON payload. */
    @Override
    public void sendEvent(EventReport report) {
        // A null report sends nothing.
        if (report != null) {
            postJsonTo("ad/event", report.toJsonObj(), null);
        }
    }

    @Override
    public void saveToken(String token, int expires) {
        credentials.setAuthToken(token);
    }

    @Override
    public AuthCredentials getCredentials() {
        // Returns the shared instance, so changes made by callers affect later saveToken calls.
        return credentials;
    }
}
