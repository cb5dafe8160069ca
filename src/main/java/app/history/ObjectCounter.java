/*
 * Counts objects in an image, either by posting a JSON request to a detection API or, in sample
 * mode, by loading a bundled result file chosen by a type code from 1201 to 1204. countObjects
 * fetches the text on an IO thread, then parses it with the caller's parser back in the task's
 * success callback and reports to a RequestCallback. Empty text, task failures and parse errors
 * all end in onFailure. Token-related service errors also start a fresh token fetch. getSampleName
 * maps the same type codes to sample names.
 */
package app.history;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import api.error.IdentifyException;

import app.callback2.RequestCallback;

import app.media.FileHelper;
import app.media.HttpClient;

import app.ocr.parse.ResponseParser;

/**
 * 实体计数
 */
public class ObjectCounter {

    /**
     * 实体计数的API
     * 钢筋
     */
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    /**
     * 豆类
     */
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    public static class ObjectCounterHolder {
        private static ObjectCounter instance = new ObjectCounter();

        private ObjectCounterHolder() {
        }

        public static ObjectCounter getInstance() {
            return instance;
        }
    }

    public static ObjectCounter getInstance() {
        return ObjectCounterHolder.getInstance();
    }

    private ObjectCounter() {
    }

    /**
     * 根据类型返回样例名称
     */
    public String getSampleName(int selection) {
        // Stays null for any selection other than 1201 to 1204, so callers must handle null; for
        // example 1203 gives showGrapesSample.
        String name = null;
        switch (selection) {
            case 1201:
                name = "showRebarSample";
                break;
            case 1202:
                name = "showBambooStickSample";
                break;
            case 1203:
                name = "showGrapesSample";
                break;
            case 1204:
                name = "showRiceDumplingsSample";
                break;
        }
        return name;
    }


    /**
     * @param apiUrl        接口地址
     * @param requestBody   请求体
     * @param parser        解析器
     * @param sampleType    样例类型
     * @param isSample      是否请求样例文件
     * @param callback      回调
     */
    public <T> void countObjects(final String apiUrl, final String requestBody, final ResponseParser<T> parser, final int sampleType, final boolean isSample, final RequestCallback callback) {
        // Only covers submitting the task; exceptions raised inside the background work arrive
        // through onFail instead.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Stays null if isSample is set but sampleType is outside 1201 to 1204, which
                    // onSuccess then reports as a failure with a null error.
                    String result = null;
                    if (isSample) {
                        switch (sampleType) {
                            case 1201:
                                result = FileHelper.readAssetText("countResult/countRebarSampleResult.json");
                                break;
                            case 1202:
                                result = FileHelper.readAssetText("countResult/countBambooStickSampleResult.json");
                                break;
                            case 1203:
                                result = FileHelper.readAssetText("countResult/countLegumesSampleResult.json");
                                break;
                            case 1204:
                                result = FileHelper.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                                break;
                        }
                    } else {
                        // Live path: posts requestBody as JSON to apiUrl with the access token for
                        // type 3, read on this IO thread for every call.
                        result = HttpClient.postWithCharset(apiUrl, AccessTokenManager.getInstance().getAccessToken(3),
                                "application/json", requestBody);
                    }

                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // Null or empty text means neither the asset nor the server gave data; the
                    // callback gets a null error, not an exception.
                    if (StringUtils.isEmpty(result)) {
                        if (null != callback) {
                            callback.onFailure(null);
                        }
                    } else {
                        try {
                            // The parser signals service errors by throwing IdentifyException; the
                            // parsed value goes to the callback as is.
                            T t = parser.parse(result);
                            if (null != callback) {
                                callback.onSuccess(t);
                            }
                        } catch (IdentifyException e) {
                            // 对于这种情况，需重新获得token
                            if (100 == e.getError_code() || 110 == e.getError_code() || 111 == e.getError_code()) {
                                // Starts a refetch of the type-3 token with no callback, so only
                                // later requests can use it; this request still fails below.
                                AccessTokenManager.getInstance().fetchAccessToken(3, null);
                            }

                            if (null != callback) {
                                callback.onFailure(e);
                            }
                        }

                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Reached when doInBackground throws, for example on a failed asset read or
                    // HTTP post; the cause is dropped and the callback gets a null error.
                    super.onFail(t);
                    if (null != callback) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "errorMessage--->" + e.getMessage());

            if (null != callback) {
                callback.onFailure(null);
            }
        }

    }
}
