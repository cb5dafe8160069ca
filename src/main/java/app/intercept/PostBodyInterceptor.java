/*
 * Encrypts request bodies for URLs that UrlChecker allows and decrypts responses that carry a
 * marker header. For an allowed URL it may add a header and, when the method matches a decoded
 * name, replaces the body with AesCipher.encryptSecondary of its text, typed as jsonType. After
 * proceeding, it compares a response header with a decoded value and, on a match, swaps the body
 * for its decrypted text.
 */
package app.intercept;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.device.AesCipher;

import ads.shared.StringDecoder;

import ads.shared2.UrlChecker;

/**
 * 请求体加密拦截器
 */
public class PostBodyInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        // 判断该url是否需要加密
        boolean shouldEncrypt = UrlChecker.getInstance().isUrlAllowed(url);

        if (shouldEncrypt) {
            String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
            // the header's name is an erased literal ("") in this copy, which OkHttp refuses
            if (!TextUtils.isEmpty(headerName)) {
                builder.addHeader(headerName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final String method = request.method();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                // 加密Body
                final RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    try {
                        // A write failure is swallowed, so whatever was buffered, possibly
                        // nothing, is encrypted.
                        body.writeTo(buffer);
                    } catch (Exception e) {

                    }
                    Charset charset = null;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset();
                    }
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    String encryptedBody = AesCipher.encryptSecondary(buffer.readString(charset));
                    RequestBody newBody = RequestBody.create(encryptedBody, jsonType);
                    // Replaces only the body; any header added above stays on the builder.
                    builder.post(newBody);
                }
            }
        }

        // Runs even when nothing was changed, which forwards a copy equal to the original request.
        Response rsp = chain.proceed(builder.build());

        // A missing header gives null, and equals(null) is false, so such responses pass through
        // untouched.
        String headerValue = rsp.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(
                new byte[]{}, new byte[]{}).equals(headerValue)) {
            ResponseBody rspBody = rsp.body();
            if (rspBody != null) {
                // string() reads the whole body and closes it, so the response must be rebuilt
                // with a new body that keeps the original content type.
                String plainText = AesCipher.decryptWithCharset(rspBody.string(), StandardCharsets.UTF_8);
                // An empty decryption result is replaced by a decoded fallback text rather than
                // passed on as empty.
                if (TextUtils.isEmpty(plainText)) {
                    plainText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                rsp = rsp.newBuilder().body(ResponseBody.create(rspBody.contentType(), plainText)).build();
            }
        }
        return rsp;
    }
}
