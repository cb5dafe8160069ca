/*
 * Sends requests that carry a signature, along two separate paths. sendSignedRequest passes the
 * service, endpoint, region, action, version, date and payload as parameters to a relay URL,
 * looked up under a test or production key, and hands its reply to a ResponseCallback.
 * fetchSignedResponse posts a JSON payload with a prebuilt RequestHeader on an IO thread, then
 * parses the text with the caller's parser. It maps an empty reply to code "5000" and a transport
 * failure to "-1", both as ServiceException. One instance is reached through getInstance.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.tabs.SdkApplication;

import app.device.JsonUtils;

import app.model.user.ServerConfig;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.services.RequestService;

import app.callback2.DataCallback;

import app.response.Parser;

import api.error.ServiceException;

import api.response.RequestHeader;

import app.media.HttpClient;

/**
 * 带签名请求
 */
public class SignedRequestClient {
    private static final String TAG = "rmypd3";
    /**
     * Private so only the holder below creates the instance; both request methods are reached
     * through getInstance.
     */
    private SignedRequestClient() {
    }

    /**
     * 通用签名请求
     *
     * @param service        服务名
     * @param endpoint       服务地址
     * @param region         地域
     * @param action         接口名
     * @param version        接口版本
     * @param date           日期
     * @param requestPayload 请求体
     * @param callback       回调
     */
    public void sendSignedRequest(final String service, final String endpoint, final String region, final String action,
                                  final String version, final String date, final String requestPayload,
                                  final RequestService.ResponseCallback callback) {
        final SdkApplication sdkApplication = SdkApplication.instance;

        // ServerConfig.isTestEnv picks the key: test builds read the _TEST entry, and the third
        // argument is true only outside the test environment.
        String signV3Url = JsonUtils.LocalizedText.lookupText(sdkApplication, ServerConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ServerConfig.isTestEnv());
        // Builds a GET request to the looked-up URL, passing "SignV3" with it; the parameters
        // below are added in order and execute hands the reply to callback.
        final RequestBuilder requestBuilder = RequestBuilder.createGetWithUrl(signV3Url, "SignV3");

        // Each argument, including the raw requestPayload string, is sent unchanged as a named
        // parameter; nothing here computes a signature.
        requestBuilder.addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayload).execute(callback);
    }

    public static class SignedRequestHolder {
        private static SignedRequestClient instance = new SignedRequestClient();

        private SignedRequestHolder() {
        }

        public static SignedRequestClient getInstance() {
            return instance;
        }
    }

    public static SignedRequestClient getInstance() {
        return SignedRequestHolder.getInstance();
    }

    public <T> void fetchSignedResponse(final RequestHeader header, final String payload, final Parser<T> parser, final DataCallback callback) {
        try {
            // Only covers submitting the task; errors in the background work arrive through
            // onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    // The header must already hold the authorization value, as nothing here
                    // computes it; host, action, region, version and timestamp come from the same
                    // header.
                    return HttpClient.postJson(header.getHost(), payload, "UTF-8", header.getAction(), header.getRegion(), header.getVersion(), header.getTimestamp(),
                            header.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty response is reported to the callback as empty data.
                    if (!StringUtils.isEmpty(result)) {
                        String message = "result--->" + result;
                        try {
                            // A ServiceException from the parser reaches the callback unchanged,
                            // keeping its own code.
                            T t = parser.parse(result);
                            if (null != callback) {
                                callback.onSuccess(t);
                            }
                        } catch (ServiceException e) {
                            if (null != callback) {
                                callback.onFailure(e);
                            }
                        }
                    } else if (null != callback) {
                        // Code "5000" lets callers tell an empty reply from a transport failure,
                        // which uses "-1".
                        callback.onFailure(new ServiceException("5000", "empty data"));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // Transport failures show a toast with the message, if it has one, and reach
                    // the callback as code -1.
                    if (null != t) {
                        if (!StringUtils.isEmpty(t.getMessage())) {
                            ToastHelper.showToast(t.getMessage());
                        }
                    }
                    if (null != callback) {
                        // A null throwable gives a null message here rather than an exception.
                        callback.onFailure(new ServiceException("-1", t == null ? null : t.getMessage()));
                    }
                }
            });
        } catch (Exception e) {
            // Only a failure to submit the task lands here; it is printed and the callback is not
            // told.
            e.printStackTrace();
        }

    }
}
