/*
 * send assembles an OkHttp request from a NetRequestBuilder, runs it synchronously on the shared
 * client and stores the body text in a ThreadLocal. getResponse must then be called on the same
 * thread to read it. The builder defaults to GET, and only METHOD_POST adds a JSON body.
 */
package http;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.model.user.ServerConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A blocking request to the backend (run off the main thread by its caller): send builds and
 * sends it, getResponse gives the body of the last answer on this thread.
 */
public final class NetRequest {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by all calls so connections are pooled; connect and read each give up
     * after 15 seconds, and the resulting IOException leaves send.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Per thread, so requests on different threads do not overwrite each other's answer; each
     * thread keeps its last body until its next successful send.
     */
    private static final ThreadLocal<String> RESPONSE = new ThreadLocal<>();

    private NetRequest() {
    }

    public static void send(Context context, NetRequestBuilder builder) throws java.io.IOException {
        // A url starting with http is used whole; anything else is a path appended to the API
        // host, and a null url asks for the host alone. Example: "/a" becomes the API host
        // followed by "/a".
        String url = builder.url != null && builder.url.startsWith("http") ? builder.url : ServerConfig.getApiHost() + (builder.url == null ? "" : builder.url);
        Request.Builder request = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(builder.token)) {
            request.header("token", builder.token);
        }
        if (METHOD_POST.equals(builder.method)) {
            // A POST without a body sends an empty body with the JSON media type.
            request.post(RequestBody.create(builder.body == null ? "" : builder.body, JSON));
        } else {
            request.get();
        }
        // try-with-resources closes the response after its body is read; a failed call throws
        // before RESPONSE is set, so getResponse still returns the previous answer.
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            RESPONSE.set(response.body() == null ? null : response.body().string());
        }
    }

    public static String getResponse() {
        return RESPONSE.get();
    }

    public static class NetRequestBuilder {
        private String url;
        private String body;
        private String token;
        /**
         * GET unless setMethod is called; any method other than POST is sent as GET.
         */
        private String method = METHOD_GET;

        public NetRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public NetRequestBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public NetRequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public NetRequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }
    }
}
