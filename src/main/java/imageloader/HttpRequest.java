/*
 * Turns one request description into a background thread that calls HttpConnector and routes the
 * result to the listener. Each constructor builds, but does not start, at most one thread: GET,
 * POST with form params or a raw body, or a multipart upload; start() launches it. Inside the
 * thread, the URL, body and content type come from buildUrl, buildBody, encodeParams and
 * contentType, reached through the static urlOf, bodyOf and contentTypeOf helpers. Only status 200
 * goes to execute; every other code, and any failure recorded as an exception, goes to
 * reportResult.
 */
package imageloader;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName HttpRequest
 * @Function 启动子线程进行网络请求
 */
public class HttpRequest {

    /**
     * Set by the constructor's chosen start...Thread method; it stays null when the method string
     * is neither "GET" nor "POST".
     */
    private Thread thread; //操作线程

    public HttpRequest(String url, String body, Map<String, String> headers, BaseLoader listener) {
        // Passes null params, so buildBody uses the raw body and contentType labels it as JSON
        // when non-empty.
        startPostThread(url, null, body, headers, listener);
    }

    public HttpRequest(String url, File file, List<File> files, Map<String, File> fileMap, String type, String contentType, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        startMultipartThread(url, file, files, fileMap, type, contentType, params, headers, listener);
    }

    public HttpRequest(String method, String url, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        // Matching is exact and case-sensitive. Any other string creates no thread, so start()
        // silently does nothing.
        switch (method) {
            case "GET": //GET请求
                startGetThread(url, params, headers, listener);
                break;
            case "POST": //POST请求
                startPostThread(url, params, null, headers, listener);
                break;
        }
    }

    /**拼接URL
     * @return java.lang.String
     * @throws
     */
    private String buildUrl(String url, Map<String, String> params) {
        // Keys and values are URL-encoded in UTF-8 and appended in map iteration order. Example:
        // {a=1, b=2} gives "u?a=1&b=2"; the substring drops the trailing "&", or the lone "?" when
        // the map is empty.
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            sb.append(url).append("?");
            Set keys = params.keySet();
            try {
                for (Object key : keys) {
                    sb.append(URLEncoder.encode((String) key, "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8")).append("&");
                }
            } catch (UnsupportedEncodingException e) {
                //编码失败时保留已拼接部分
            }
            url = sb.toString();
            return url.substring(0, url.length() - 1);
        } else {
            return url;
        }
    }

    /**构建Body对象
     * @return java.lang.String
     * @throws
     */
    private String buildBody(Map<String, String> params, String body) {
        String content = null;
        // Params win over body when both are given. With neither, content is null, and postRequest
        // writes no body.
        if (params != null) {
            content = encodeParams(params);
        } else if (!TextUtils.isEmpty(body)) {
            content = body;
        }
        return content;
    }

    /**得到格式化params
     * @return java.lang.String
     * @throws
     */
    private String encodeParams(Map<String, String> params) {
        // Entries are URL-encoded in UTF-8 and joined with "&", in map iteration order. Example:
        // {a=1, b=x y} gives "a=1&b=x+y", because URLEncoder turns a space into "+".
        StringBuilder sb = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            boolean isFirst = true;
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            //编码失败时返回null
        }
        return null;
    }

    /**构建大头类型
     * @return java.lang.String
     * @throws
     */
    private String contentType(Map<String, String> params, String body) {
        String type = null;
        // Form params get no Content-Type from here, so postRequest leaves the header unset. The
        // JSON type applies only when params are null and body is non-empty.
        if (params != null) {
            type = null;
        } else if (!TextUtils.isEmpty(body)) {
            type = "application/json;charset=utf-8";
        }
        return type;
    }

    /**开启GET线程
     * @return void
     * @throws
     */
    private void startGetThread(final String url, final Map<String, String> params, final Map<String, String> headers, final BaseLoader listener) {
        // The thread is only created here and runs after start(). The connector call blocks this
        // thread, and the listener is invoked on it too.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse result = HttpConnector.getInstance().getRequest(urlOf(HttpRequest.this, url, params), headers);
                // Only exactly 200 counts as success. Other 2xx codes, 4xx/5xx codes and exception
                // results with code 0 all go to reportResult.
                if (result.responseCode == HttpURLConnection.HTTP_OK) { //请求成功
                    listener.execute(result); //调用execute方法，执行请求成功部分
                } else { //请求失败
                    listener.reportResult(result); //调用reportResult方法，执行请求失败部分
                }
            }
        });
    }

    /**开启POST线程
     * @return void
     * @throws
     */
    private void startPostThread(final String url, final Map<String, String> params, final String body, final Map<String, String> headers, final BaseLoader listener) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Body and content type are derived inside the thread from the same params/body
                // pair, so they always agree on form versus JSON.
                HttpResponse result = HttpConnector.getInstance().postRequest(url, bodyOf(HttpRequest.this, params, body), contentTypeOf(HttpRequest.this, params, body), headers);
                if (result.responseCode == HttpURLConnection.HTTP_OK) { //请求成功
                    listener.execute(result); //调用execute方法，执行请求成功部分
                } else { //请求失败
                    listener.reportResult(result); //调用reportResult方法，执行请求失败部分
                }
            }
        });
    }

    /**开启大头线程
     * @return void
     * @throws
     */
    private void startMultipartThread(final String url, final File file, final List<File> files, final Map<String, File> fileMap, final String type, final String contentType, final Map<String, String> params, final Map<String, String> headers, final BaseLoader listener) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener is also handed to uploadRequest, which uses it for progress on
                // single-file uploads before the final result arrives here.
                HttpResponse result = HttpConnector.getInstance().uploadRequest(url, file, files, fileMap, type, contentType, params, headers, listener);
                if (result.responseCode == HttpURLConnection.HTTP_OK) { //请求成功
                    listener.execute(result); //调用execute方法，执行请求成功部分
                } else { //请求失败
                    listener.reportResult(result); //调用reportResult方法，执行请求失败部分
                }
            }
        });
    }

    /**启动线程
     * @return void
     * @throws
     */
    public void start() {
        // Does nothing when no thread was built. A second call would make Thread.start throw
        // IllegalThreadStateException, so each request can be started only once.
        if (thread != null) {
            thread.start();
        }
    }
    
    public static  boolean trace(float value, double weight, String label, long id) {
        return true;
    }
    
    /**
     * Static forwarders let the anonymous Runnables reach the private builders through an explicit
     * HttpRequest.this receiver.
     */
    public static  String urlOf(HttpRequest receiver, String url, Map params) {
        return receiver.buildUrl(url, params);
    }
    
    public static  String bodyOf(HttpRequest receiver, Map params, String body) {
        return receiver.buildBody(params, body);
    }
    
    public static  String contentTypeOf(HttpRequest receiver, Map params, String body) {
        return receiver.contentType(params, body);
    }
    
}
