/*
 * Shared base for OkHttp interceptors that read a request's parameters into a sorted map and
 * rebuild the request from such a map. decodeParams takes parameters from either the query string
 * or a JSON body, chosen by comparing the method with decoded names, and encodeRequest writes them
 * back the same way. A subclass can therefore decode, change the map and re-encode. Requests whose
 * method matches neither name yield an empty map and pass through encodeRequest unchanged.
 */
package app.intercept;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device.JsonUtils;

import ads.shared.StringDecoder;

/**
 * ↳ @explain 基准拦截器
 */
public abstract class BaseParamInterceptor implements Interceptor {
    /**
     * Natural string order, so keys "b", "ab" and "a" are iterated as a, ab, b when the map is
     * encoded.
     */
    private final static KeyComparator keyOrder = new KeyComparator();
    /**
     * Media type given to every body this class or its subclasses rebuild.
     */
    public final static MediaType jsonType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * The query branch rebuilds the URL from scheme, host, port and path segments only, so the old
     * query string is replaced entirely by params. It skips entries with an empty key or a null
     * value, and values are written with String.valueOf. In the body branch, a null from toJson
     * leaves the original request as it was.
     */
    public Request encodeRequest(Request target, Map<String, Object> params) {
        final HttpUrl httpUrl = target.url();
        Request result = target;
        String method = target.method();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // 参数写入查询串
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme())
                    .host(httpUrl.host()).port(httpUrl.port());
            List<String> pathSegments = httpUrl.pathSegments();
            for (String pathSegment : pathSegments) {
                builder.addPathSegment(pathSegment);
            }
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key) || null == value) {
                    continue;
                }
                builder.addQueryParameter(entry.getKey(), String.valueOf(value));
            }
            // newBuilder keeps the method, headers and body; only the URL changes.
            result = target.newBuilder().url(builder.build()).build();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // 参数写入JSON请求体
            String json = JsonUtils.toJson(params);
            if (null != json) {
                // post() makes the rebuilt request carry this JSON body in place of the old one.
                RequestBody body = RequestBody.create(json, jsonType);
                result = target.newBuilder().post(body).build();
            }
        }
        return result;
    }

    /**
     * Returns a key-sorted map. A query parameter is kept only when both its name and its value
     * are non-empty, and a repeated name keeps its last value. A missing body or a parse result of
     * null leaves the map empty.
     */
    public Map<String, Object> decodeParams(Request request) {
        final HttpUrl httpUrl = request.url();
        String method = request.method();
        Map<String, Object> params = new TreeMap<>(keyOrder);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // 从查询串读取参数
            int size = httpUrl.querySize();
            for (int i = 0; i < size; i++) {
                String key = httpUrl.queryParameterName(i);
                String value = httpUrl.queryParameterValue(i);
                if (!TextUtils.isEmpty(key)) {
                    if (!TextUtils.isEmpty(value)) {
                        params.put(key, value);
                    }
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // 从JSON请求体读取参数
            final RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    // A write failure is swallowed, so parsing works on whatever reached the
                    // buffer, possibly nothing.
                    body.writeTo(buffer);
                } catch (Exception e) {

                }
                Charset charset = null;
                final MediaType contentType = body.contentType();
                if (null != contentType) {
                    // The charset comes from the content type when it names one; otherwise UTF-8
                    // is used below.
                    charset = contentType.charset();
                }
                Map<String, Object> decodeParams = (Map<String, Object>) JsonUtils.fromJson(
                        buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset),
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                if (null != decodeParams) {
                    params.putAll(decodeParams);
                }
            }
        }
        return params;
    }

    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }
}
