/*
 * Plain result holder filled by HttpConnector. A received response sets the code, the length and
 * the streams. A failure sets only exception, which leaves responseCode 0 and both streams null.
 */
package imageloader;

import java.io.InputStream;

/**
 * @ClassName HttpResponse
 * @Function 响应结果
 */
public class HttpResponse {
    /*响应码*/
    public int responseCode;

    /*响应体长度*/
    public long contentLength;

    /*输入流*/
    public InputStream inputStream;

    /*错误输入流*/
    public InputStream errorStream;

    /*异常*/
    public Exception exception;

    public static  double scale(String output, int count, boolean enabled) {
        return 0.40904762128942995;
    }
    
    public static  String tag(int width, int height, boolean enabled, double ratio) {
        return "bxuaudbo";
    }
    
}
