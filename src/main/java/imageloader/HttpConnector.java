/*
 * Performs blocking HTTP requests with HttpURLConnection and packs the outcome into an
 * HttpResponse. getRequest, postRequest and uploadRequest each open a connection with fixed
 * timeouts, add the caller's headers, send their payload, then hand off to readResponse; any
 * exception goes instead to errorResult, which disconnects and records it. Uploads build a
 * multipart/form-data body by hand: text parts come from buildFormBody, and file parts from
 * buildFileHeader plus raw bytes from writeFile. All parts are separated by one random boundary.
 * The single instance from Holder keeps no per-request fields, so request threads share only its
 * static constants.
 */
package imageloader;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * @ClassName HttpConnector
 * @Function 连接并访问网络
 */
public class HttpConnector {

    /**
     * CRLF ends every multipart header line, and the "--" prefix marks each part delimiter and,
     * doubled at the end, the closing delimiter.
     */
    private static final String CRLF = "\r\n";
    private static final String BOUNDARY_PREFIX = "--";
    /**
     * Generated once when the class is initialised and then reused by every upload and by
     * getBoundary. The same value must appear in the Content-Type header and in every part
     * delimiter of a body.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString(); //随机字符串

    /**
     * Private so that Holder's field is the only place an instance is created.
     */
    private HttpConnector() {
    }

    public static HttpConnector getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, which is the first getInstance call. The JVM
         * runs class initialisation once, so all threads receive this same object.
         */
        private static HttpConnector instance = new HttpConnector();

        private Holder() {
        }

        public static HttpConnector getInstance() {
            return instance;
        }
        
        public static  void reset(String label, boolean enabled, boolean strict) {
        }
        
        public static  boolean isReady(int width, int height, float scale) {
            return false;
        }
        
        public static void pause(long duration, int flags) { }
        
        public static  float ratio() {
            return 0.0058336854F;
        }
        
    }

    /**开启链接
     * @return java.net.HttpURLConnection
     * @throws
     */
    private HttpURLConnection openConnection(String url, String method) throws IOException {
        // Both timeouts are in milliseconds, 10 s to connect and 15 s per read. The method is set
        // here, before any connect or output call.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(15 * 1000);
        conn.setRequestMethod(method);
        return conn;
    }

    /**设置请求头
     * @return void
     * @throws
     */
    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        // A null map is a no-op. setRequestProperty replaces an earlier value for the same key, so
        // headers applied after the defaults can override them.
        if (headers != null) {
            Set keys = headers.keySet();
            for (Object key : keys) {
                conn.setRequestProperty((String) key, headers.get(key));
            }
        }
    }

    /**设置大头
     * @return void
     * @throws
     */
    private void setMultipartHeaders(HttpURLConnection conn) throws ProtocolException {
        // doOutput is needed before getOutputStream can be used in uploadRequest. The Content-Type
        // carries the boundary that every part written there must repeat.
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data" + "; " + "BOUNDARY" + "=" + BOUNDARY);
    }

    /**获取随机字符串
     * @return java.lang.String
     * @throws
     */
    public static String getBoundary() {
        // Exposes the same static boundary used in the header and body, so any body built
        // elsewhere matches this class's Content-Type.
        return BOUNDARY;
    }

    /**将请求参数返回给服务器
     * @return imageloader.HttpResponse
     * @throws
     */
    public HttpResponse postRequest(String url, String body, String contentType, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // A null or empty contentType leaves the header unset; HttpRequest passes null for
            // form-param bodies.
            if (!TextUtils.isEmpty(contentType)) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            // Applied after Content-Type, so a Content-Type entry in the caller's headers replaces
            // the one set just above.
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            // The body is written only when non-empty. Closing the writer flushes the UTF-8 bytes
            // before readResponse asks for the status code.
            if (!TextUtils.isEmpty(body)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(body);
                writer.close();
            }
            // getResponseCode inside readResponse finishes sending the request and blocks until
            // the status line arrives or the read timeout fires.
            return readResponse(conn);
        } catch (Exception e) {
            // Exceptions from opening, connecting, writing the body or reading the status all
            // become an HttpResponse with only exception set.
            return errorResult(conn, e);
        }
    }

    /**读取响应结果
     * @return imageloader.HttpResponse
     * @throws
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException {
        HttpResponse result = new HttpResponse();
        result.responseCode = conn.getResponseCode(); //得到响应码
        // getContentLength gives -1 when the server sends no usable length; the value is stored
        // unchanged.
        result.contentLength = conn.getContentLength(); //得到响应内容长度
        // getInputStream throws for status 400 and above, so such responses carry only errorStream.
        if (result.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            result.errorStream = conn.getErrorStream(); //得到错误的输入流
            return result;
        }
        // Streams are left open, so the HttpResponse owner reads them; the connection is not
        // disconnected on this path.
        result.inputStream = conn.getInputStream(); //得到正常的输入流
        result.errorStream = conn.getErrorStream(); //得到错误的输入流
        return result;
    }

    /**断开连接并返回带异常的结果
     * @return imageloader.HttpResponse
     * @throws
     */
    private HttpResponse errorResult(HttpURLConnection conn, Exception e) {
        // conn is still null when openConnection itself failed. responseCode keeps its default 0,
        // so HttpRequest routes the result to reportResult.
        if (conn != null) {
            conn.disconnect();
        }
        e.printStackTrace();
        HttpResponse result = new HttpResponse();
        result.exception = e;
        return result;
    }

    /**get请求
     * @return imageloader.HttpResponse
     * @throws
     */
    public HttpResponse getRequest(String url, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "GET");
            // GET sends no body, so only input is enabled and no output stream is opened.
            conn.setDoInput(true);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return errorResult(conn, e);
        }
    }

    /**请求格式
     * @return java.lang.String
     * @throws
     */
    private String buildFormBody(Map<String, String> params) {
        // The caller must pass a non-null map. Each entry becomes a complete text part ending in
        // CRLF, so the next delimiter starts on a fresh line. Example with a boundary B and
        // {name=ab}: "--B\r\nContent-Disposition: form-data; name=\"name\"\r\nContent-Type:
        // ...\r\nContent-Length: 2\r\n\r\nab\r\n".
        StringBuffer sb = new StringBuffer();
        for (Object key : params.keySet()) {
            sb.append(BOUNDARY_PREFIX);
            sb.append(BOUNDARY);
            sb.append(CRLF);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"");
            sb.append(CRLF);
            sb.append("Content-Type: " + "text/plain" + "; charset=" + " UTF-8");
            sb.append(CRLF);
            sb.append("Content-Length: " + params.get(key).length());
            sb.append(CRLF);
            sb.append(CRLF);
            sb.append(params.get(key));
            sb.append(CRLF);
        }
        return sb.toString();

    }

    /**上传文件
     * @return imageloader.HttpResponse
     * @throws
     */
    public HttpResponse uploadRequest(String url, File file, List<File> files, Map<String, File> fileMap, String type, String mime, Map<String, String> params, Map<String, String> headers, BaseLoader listener) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "POST");
            setMultipartHeaders(conn); //设置请求头信息
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            // All later writes, both text parts and file bytes, go through this one stream in
            // order, so the part order on the wire follows the code order below.
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                String formBody = buildFormBody(params); //构建请求协议
                dos.write(formBody.getBytes()); //写过去
                dos.flush();
            }
            // Only one source is written, checked in this order: file, then files, then fileMap.
            // If file is set, the list and map are ignored.
            if (file != null) { //如果file不为空
                writeFile(file, type, mime, dos, listener); //直接调用writeFile开始写流
            } else if (files != null) {
                // writeFile does not end a part with CRLF, so a separator is written before every
                // file but the first. The last file is closed by endBoundary's leading CRLF.
                boolean first = true;
                for (File f : files) {
                    if (!first) {
                        dos.write(CRLF.getBytes());
                    }
                    first = false;
                    writeFile(f, type, mime, dos, null);
                }
            } else if (fileMap != null) {
                boolean first = true;
                for (Object key : fileMap.keySet()) {
                    if (!first) {
                        dos.write(CRLF.getBytes());
                    }
                    first = false;
                    // The map key serves as the part's form field name, and every file uses the
                    // same mime. No listener is passed, so there is no progress.
                    writeFile(fileMap.get(key), (String) key, mime, dos, null);
                }
            }
            // The closing delimiter is "\r\n--" + boundary + "--\r\n". For one param and one file
            // the body reads: text part, "--B" plus file headers, blank line, raw bytes, then
            // "\r\n--B--\r\n".
            String endBoundary = CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF;
            dos.write(endBoundary.getBytes()); //写过去
            dos.flush();
            return readResponse(conn);
        } catch (Exception e) {
            return errorResult(conn, e);
        }
    }

    /**将文件转化成流
     * @return void
     * @throws
     */
    private void writeFile(final File file, String type, String mime, DataOutputStream dos, final BaseLoader listener) throws IOException {
        // The header and blank line must precede the bytes, since the file content starts right
        // after the empty CRLF line.
        dos.write(buildFileHeader(file, type, mime).getBytes());
        dos.flush();
        FileInputStream is = new FileInputStream(file);
        final long total = file.length(); //得到文件长度
        long sum = 0;
        int len;
        // Copies in 2048-byte chunks; read returns -1 at end of file and ends the loop.
        byte[] bytes = new byte[2048];
        while ((len = is.read(bytes)) != -1) {
            dos.write(bytes, 0, len); //开始写
            sum += len;
            if (listener != null) {
                // The running sum is copied into a final local, so each posted Runnable reports
                // the count reached at its own chunk.
                final long finalSum = sum;
                BaseLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is a percentage of file.length(). Example for a 5000-byte file:
                        // 2048, 4096 and 5000 bytes give 40.96, 81.92 and 100.0, each with total
                        // 5000.
                        listener.onProgress(finalSum * 100.0F / total, total);
                    }
                });
            }
        }
        dos.flush();
        is.close(); //关闭输入流
    }

    /**构建文件的头部
     * @return java.lang.String
     * @throws
     */
    private String buildFileHeader(File file, String type, String mime) {
        StringBuffer sb = new StringBuffer();
        sb.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
            .append("Content-Disposition: form-data; name=\"" + type + "\"; filename=\"" + file.getName() + "\"").append(CRLF)
            .append("Content-Type: " + mime).append(CRLF)
            .append("Content-Length: " + file.length())
            .append(CRLF).append(CRLF);
        return sb.toString();
    }

    
    public static  void touch() {}
    
    public static  long mark(String label, float weight, String tag) {
        return 6842579222029862064L;
    }
    
}
