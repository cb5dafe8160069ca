/*
 * Talks to a document-conversion web service whose replies are JSON, with code 10000 meaning
 * success. sendSignedRequest asks the app's API host for a request signature. uploadFile posts a
 * file with a signature header and reports the result. query polls a conversion token until the
 * service reports Done or Failed. query and uploadFile pass their URLs through serviceUrl, so an
 * app meta-data entry can move those calls to another host.
 */
package app.history;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.callback2.ErrorListener;
import app.picture.model.ConvertProgressResult;
import app.picture.model.SignResult;
import app.picture.model.ConvertTokenResult;
import app.services.RequestService;
import app.services.SdkCore;
import app.util5.RequestBuilder;
import imageloader.BaseLoader;
import imageloader.Http;

public class DocConverter {
    private static final String TAG = "\u3be9";
    public static final String BASE_URL = "https://ali.duhuitech.com";

    public static final String IMG2DOC_URL = "https://img2doc.ali.duhuitech.com";

    public static final String QUERY_URL = BASE_URL + "/v1/query";

    /** Manifest meta-data of the conversion service host; unset, the hosts above are kept. */
    public static final String META_CONVERT_URL = "app.docconvert.url";

    public static final String CONVERT_PATH = "/v1/convert_post";

    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * 返回码说明 10000表示正确
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * Main-looper handler used only to schedule query's repolls. It is created in the constructor,
     * so it is set before any call.
     */
    private Handler handler;

    /**
     * 执行失败
     */
    public static final int ERROR_FAILED = -2;

    private DocConverter() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 静态内部类实现单例
     */
    private static class InstanceHolder {
        private static DocConverter INSTANCE = new DocConverter();

        public static DocConverter getInstance() {
            return INSTANCE;
        }
    }

    public static DocConverter getInstance() {
        return InstanceHolder.getInstance();
    }

    /** url on the conversion service, its host replaced by the setting META_CONVERT_URL when set. */
    public static String serviceUrl(String url) {
        android.os.Bundle metaData = com.blankj.utilcode.util.Utils.getApp().getApplicationInfo().metaData;
        String host = metaData == null ? null : metaData.getString(META_CONVERT_URL);
        if (host == null || url == null) {
            return url;
        }
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        for (String known : new String[]{IMG2DOC_URL, BASE_URL}) {
            if (url.startsWith(known)) {
                return base + url.substring(known.length());
            }
        }
        return url;
    }


    /**
     * Polls the conversion status for token, waiting time milliseconds between polls. Polling ends
     * on Done or Failed, on a non-10000 code, on a request error, or on a reply that parses to
     * null. The last case ends without any callback.
     */
    public void query(String token, long time, ErrorListener callback) {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", token);

        Http.getWithMap(serviceUrl(QUERY_URL), params, new BaseLoader.TextLoader() {
            @Override
            public void onSuccess(String result) {
                ConvertProgressResult progress = GsonUtils.fromJson(result, ConvertProgressResult.class);
                if (progress != null) {
                    if (progress.getCode() == SUCCESS_CODE) {
                        if (progress.getResult() != null) {
                            String status = progress.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                // Only Done and Failed end the polling. Any other status falls
                                // through to the delayed repoll below, as does a missing result or
                                // an empty status.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onSuccess(progress.getResult());
                                        }
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            callback.onError(ERROR_FAILED, progress.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        // 未完成时延迟后继续查询
                        if (handler != null) {
                            // Each repoll is a fresh request with the same token, delay and
                            // callback, posted to the main looper.
                            handler.postDelayed(() -> query(token, time, callback), time);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(progress.getCode(), progress.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onError(code, errorMessage);
                }
            }
        });
    }




    /**
     * Sends a GET to the login service's API host with the given request values and passes the
     * parsed SignResult straight to callback. Nothing here checks its content.
     */
    public void sendSignedRequest(String contentType, String method, String uri, String bodyStr, RequestService.ResponseCallback<SignResult> callback) {
        String apiHost = SdkCore.getLoginService().getApiHost();
        RequestBuilder.createGetWithUrl(apiHost, "ali/api-market-sign")
                .addParam("contenttype", contentType)
                .addParam("appkey", method)
                .addParam("path", uri)
                .addParam("method", bodyStr)
                .execute(callback);
    }


    /**
     * 文档识别-上传文件
     */
    public void uploadFile(String baseUrl, File imgFile, HashMap<String, String> params, String sign,  ErrorListener callback) {
        // The headers carry the app key and the caller's signature. The file is sent under the
        // field name "file", and params travel alongside it.
        HashMap<String, String> header = new HashMap<>();
        header.put("x-ca-key", "YOUR_APP_KEY");
        header.put("X-Ca-Signature", sign);

        Http.uploadFileWithParams(serviceUrl(baseUrl), imgFile, "file", "file/*", params, header, new BaseLoader.TextLoader() {

            @Override
            public void onSuccess(String result) {
                ConvertTokenResult uploadResult = GsonUtils.fromJson(result, ConvertTokenResult.class);

                if (uploadResult != null) {
                    // This is the same value as SUCCESS_CODE. On success the upload result is
                    // handed on, and otherwise the server code and message go to onError. A reply
                    // that parses to null reports nothing.
                    if (uploadResult.getCode() == 10000) {
                        if (callback != null) {
                            callback.onSuccess(uploadResult.getResult());
                        }
                    } else {
                        // 上传失败
                        if (callback != null) {
                            callback.onError(uploadResult.getCode(), uploadResult.getMsg());
                        }
                    }
                }

            }

            @Override
            public void onError(int code, String errorMessage) {
                // Transport errors are logged and forwarded with their code and message unchanged.
                Log.e(TAG, "errorMessage--->" + errorMessage);

                if (callback != null) {
                    callback.onError(code, errorMessage);
                }
            }
        });
    }
}
