/*
 * Rewrites each outgoing request's parameters: it decodes them into a sorted map, lets
 * RequestSigner.fillParams change the map in place, rebuilds the request with encodeRequest and
 * forwards it.
 */
package app.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import ads.shared2.RequestSigner;

/**
 * ↳ @explain 参数改写拦截器
 */
public class ParamRewriteInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request target = chain.request();

        // 获取请求参数
        Map<String, Object> params = decodeParams(target);

        // 改写请求参数
        RequestSigner.fillParams(params);

        // 用改写后的参数重建请求
        Request result = encodeRequest(target, params);

        // The response is returned as received; only the request is altered.
        Response rsp = chain.proceed(result);
        return rsp;
    }
}
