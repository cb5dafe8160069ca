/*
 * Static entry points that start asynchronous HTTP calls. Every overload fills the arguments it
 * omits with null and ends in one of three HttpRequest constructors. The method-string constructor
 * handles GET and form POST, the url-and-body one handles raw-body POST, and the multipart one
 * handles uploads. Each then calls start(), which runs the request on a new thread, so every
 * method returns at once and the outcome reaches the listener later. The upload methods pass at
 * most one non-null source among file, list and map, and that choice decides how HttpConnector
 * writes the parts.
 */
package imageloader;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @ClassName Http
 * @Function 执行请求接口
 */
public class Http {

    /**
     * These strings must match the case labels in HttpRequest's constructor exactly. Any other
     * value would leave the request without a thread, so start() would do nothing.
     */
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    /**
     * These values are meant for the mime argument of the upload methods. HttpConnector writes
     * that argument unchanged as the Content-Type of each file part.
     */
    public static final String MIME_IMAGE = "image/*";
    public static final String MIME_VIDEO = "video/*";
    public static final String MIME_AUDIO = "audio/*";
    public static final String MIME_FILE = "file/*";

    /**get访问资源
     * @return void
     * @throws
     */
    public static void get(String url,  BaseLoader listener) {
        doGet(url, null, null, listener);
    }

    /**根据传入的url和参数，通过get请求服务器，返回请求的结果
     * @return void
     * @throws
     */
    public static void getWithMap(String url, Map<String, String> params, BaseLoader listener) {
        doGet(url, params, null, listener);
    }

    /**根据传入的url，通过post请求服务器，返回请求的结果
     * @return void
     * @throws
     */
    public static void postUrl(String url, BaseLoader listener) {
        postWithMap(url, null, listener);
    }

    /**根据传入的url和参数，通过post请求服务器，返回请求的结果
     * @return void
     * @throws
     */
    public static void postWithMap(String url, Map<String, String> params, BaseLoader listener) {
        post(url, params, null, listener);
    }

    /**根据传入的url，通过get请求服务器
     * @return void
     * @throws
     */
    public static void getWithSimpleCallback(String url, BaseLoader.StringLoader callback) {
        getWithCallback(url, null, callback);
    }

    /**根据传入的url和参数，通过get请求服务器
     * @return void
     * @throws
     */
    public static void getWithCallback(String url, Map<String, String> params, BaseLoader.StringLoader callback) {
        getWithParamsCallback(url, params, null, callback);
    }

    /**根据传入的url和参数，通过get请求服务器
     * @return void
     * @throws
     */
    public static void getWithJsonCallback(String url, Map<String, String> params, BaseLoader.BitmapLoader callback) {
        // Runs as a plain GET through doGet with no headers; the callback's type does not change
        // how the request is sent.
        doGet(url, params, null, callback);
    }

    /**get访问资源，带参数化
     * @return void
     * @throws
     */
    public static void getWithParamsCallback(String url, Map<String, String> params, Map<String, String> headers, BaseLoader.StringLoader callback) {
        doGet(url, params, headers, callback);
    }

    /**get访问资源
     * @return void
     * @throws
     */
    public static void doGet(String url, Map<String, String> params,Map<String, String> headers, BaseLoader listener) {
        // In HttpRequest's GET thread, params become the query string, and a null map leaves the
        // URL unchanged. The thread is created by the constructor and only runs after start().
        new HttpRequest(METHOD_GET,url, params,headers,  listener).start();
    }

    /**通过post请求服务器
     * @return void
     * @throws
     */
    public static void post(String url, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        // Params are sent as a URL-encoded form body, and this path sets no Content-Type unless
        // headers supply one. With null params, no body bytes are written.
        new HttpRequest(METHOD_POST, url, params, headers, listener).start();
    }

    /**通过post请求服务器，传递json参数
     * @return void
     * @throws
     */
    public static void postJson(String url, String json, BaseLoader listener) {
        postBody(url, json, null, listener);
    }

    /**待传递一个url和json参数
     * @return void
     * @throws
     */
    public static void postBody(String url, String body, Map<String, String> headers, BaseLoader listener) {
        // The four-argument constructor leaves params null, so the body is sent as is and, when
        // non-empty, labelled application/json with UTF-8. An empty or null body sends no bytes
        // and no Content-Type.
        new HttpRequest(url, body, headers, listener).start();
    }

    /**根据传入的url，通过get请求服务器
     * @return void
     * @throws
     */
    public static void getJson(String url, BaseLoader.BitmapLoader callback) {
        getWithJsonCallback(url, null, callback);
    }

    /**上传单个文件
     * @return void
     * @throws
     */
    public static void uploadFile(String url, File file, String type, String mine, BaseLoader listener) {
        uploadFileWithMap(url, file, type, mine, null, listener);
    }

    /**上传单个文件
     * @return void
     * @throws
     */
    public static void uploadFileWithMap(String url, File file, String type, String mime, Map<String, String> params, BaseLoader listener) {
        uploadFileWithParams(url, file, type, mime, params, null, listener);
    }

    /**上传单个文件，带有进度条回调
     * @return void
     * @throws
     */
    public static void uploadFileWithParams(String url, File file, String type, String mine, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        // Only this single-file path passes the listener into the upload itself, so only it gets
        // progress updates while bytes are written. The type argument becomes the part's form
        // field name.
        new HttpRequest(url, file, null, null, type, mine, params, headers, listener).start();
    }

    /**上传Map<String,File>的文件
     * @return void
     * @throws
     */
    public static void postFileMap(String url, Map<String, File> fileMap, String contentType, BaseLoader listener) {
        postFiles(url, fileMap, contentType, null, listener);
    }

    /**上传Map<String, File>的文件
     * @return void
     * @throws
     */
    public static void postFiles(String url, Map<String, File> fileMap, String contentType, Map<String, String> params, BaseLoader listener) {
        postFileMapWithParams(url, fileMap, contentType, params, null, listener);
    }

    /**上传Map<String, File>的文件，带请求头
     * @return void
     * @throws
     */
    public static void postFileMapWithParams(String url, Map<String, File> fileMap, String contentType, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        // Each map key is written as the form field name of its file part, so no type is passed.
        // contentType becomes the Content-Type of every part.
        new HttpRequest(url, null, null, fileMap, null, contentType, params, headers, listener).start();
    }

    /**上传文件列表
     * @return void
     * @throws
     */
    public static void uploadFileList(String url, List<File> files, String type, String mine, BaseLoader listener) {
        uploadFiles(url, files, type, mine, null, listener);
    }

    /**上传文件列表
     * @return void
     * @throws
     */
    public static void uploadFiles(String url, List<File> files, String type, String mine, Map<String, String> params, BaseLoader listener) {
        uploadFilesWithParams(url, files, type, mine, params, null, listener);
    }

    /**上传多个类型为list的文件
     * @return void
     * @throws
     */
    public static void uploadFilesWithParams(String url, List<File> files, String type, String mine, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        // All files in the list share one field name (type) and one Content-Type (mine), and they
        // are written in list order.
        new HttpRequest(url, null, files, null, type, mine, params, headers, listener).start();
    }

    
    
    public static  int code(boolean state, String url) {
        return 441043881;
    }
    
    public static  String label(String url, String tag) {
        return "vudyktwdkg";
    }
    
}
