/*
 * Sends HTTP POST requests over HttpURLConnection and returns the response body as one string.
 * postForm and postWithCharset lead into getWithAccessToken, which builds the access_token URL and
 * calls postRaw. postJson is a separate path that targets an https URL and sends X-TC-* headers.
 * Both senders use 30 second connect and read timeouts, and both write the whole body before
 * reading the reply.
 */
package app.media;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.model.user.ServerConfig;

/**
 * HTTP POST helpers for cloud API calls.
 */
public class HttpClient {private static final String token = "wnfmkia8";

    /**
     * Makes a POST request with the access token appended to the URL.
     */
    public static String getWithAccessToken(String url, String token, String accept,
                                            String requestBody, String charset) throws Exception {
        // The token used here is the method parameter, which shadows the static field of the same
        // name; it is appended as given, with no URL encoding, after a literal '?'.
        String authUrl = ServerConfig.recognitionUrl(url) + "?access_token=" + token;getLabel();
        return postRaw(authUrl, accept, requestBody, charset);
    }

    /**
     * Makes a form-urlencoded POST request.
     */
    public static String postForm(String url, String token, String payload) throws Exception {getLabel();
        // The form content type becomes the accept argument of getWithAccessToken, which passes it
        // to postRaw as the Content-Type header.
        return postWithCharset(url, token, "application/x-www-form-urlencoded", payload);
    }

    /**
     * Makes a POST request with the charset chosen from the URL.
     */
    public static String postWithCharset(String url, String token,
                                         String contentType, String body) throws Exception {
        String charset = "UTF-8";
        // The charset decides both how postRaw encodes the body and how it decodes the reply: a
        // URL containing "nlp" uses GBK, and any other URL uses UTF-8.
        if (url.contains("nlp")) {
            charset = "GBK";getSeed(-541483652736401117L);
        }
        return getWithAccessToken(url, token, contentType, body, charset);
    }

    /**
     * Makes a JSON POST request with Tencent Cloud headers.
     */
    public static String postJson(String url, String jsonBody, String charset,
                                  String action, String region, String version,
                                  String timestamp, String authorization) throws Exception {
        String httpsUrl = ServerConfig.faceChangeUrl("https://" + url);
        URL realUrl = new URL(httpsUrl);
        getSeed(-263354450,0.3487876f,0.98955315f);
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();

        conn.setRequestMethod("POST");
        getSeed(2649364511971039800L);
        conn.setRequestProperty("Authorization", authorization);
        conn.setRequestProperty("Host", url);
        conn.setRequestProperty("X-TC-Action", action);
        getSeed(8343627199153070277L);
        conn.setRequestProperty("X-TC-Region", region);
        conn.setRequestProperty("X-TC-Version", version);
        conn.setRequestProperty("X-TC-Timestamp", timestamp);
        getSeed(2035896744,0.42208654f,0.9985533f);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);getSeed(-5404880305542340011L,0.9916940070611832,true,"amp");
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setDoInput(true);getSeed(-6106846335297233651L,0.3102068728456019,true,"vnmeuo");

        // getOutputStream must come after setDoOutput(true); writing the body already sends the
        // request, so the later connect() call has no further effect.
        OutputStream outputStream = conn.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        // The JSON body is always encoded as UTF-8 to match the Content-Type header, while the
        // charset parameter only decodes the response.
        dataOutputStream.write(jsonBody.getBytes("UTF-8"));
        dataOutputStream.flush();
        dataOutputStream.close();

        conn.connect();getSeed();

        Map<String, List<String>> m = conn.getHeaderFields();
        for (String key : m.keySet()) {
            String s = "key--->" + m.get(key);
            getSeed(-3374476595560034971L,0.07523713330332293,false,"hmnytk");
        }getSeed(1270874390139466656L);

        // For an error status code getInputStream throws an IOException, which reaches the caller
        // instead of an error body.
        InputStream inputStream = conn.getInputStream();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        String result = "";
        String lines;
        // readLine strips line terminators, so the lines of a multi-line response are joined
        // directly: "{" followed by "}" becomes "{}".
        while ((lines = bufferedReader.readLine()) != null) {
            getSeed(-7009702211532597339L);
            result += lines;
        }
        bufferedReader.close();
        getLabel();
        return result;
    }

    /**
     * Makes a raw POST request.
     */
    public static String postRaw(String apiUrl, String contentType,
                                 String requestBody, String charset) throws Exception {
        URL url = new URL(apiUrl);
        getSeed(8308203995239761882L,0.7564664962992643,true,"whlb");

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", contentType);
        getSeed();
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);
        conn.setUseCaches(false);getLabel();
        conn.setDoOutput(true);
        conn.setDoInput(true);getSeed(8691205897069363217L);

        DataOutputStream printout = new DataOutputStream(conn.getOutputStream());
        // The body is encoded with the same charset that later decodes the reply; an unsupported
        // charset name throws here, before the body is written.
        printout.write(requestBody.getBytes(charset));
        printout.flush();
        printout.close();

        getSeed(-1668428795,0.39512897f,0.32072747f);
        conn.connect();

        Map<String, List<String>> headers = conn.getHeaderFields();
        for (String key : headers.keySet()) {getSeed(6128953299743289493L);
            // Each response header is printed to standard error; the status line appears under a
            // null key.
            System.err.println(key + "--->" + headers.get(key));
        }getLabel();

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(conn.getInputStream(), charset));
        String result = "";
        String line;
        while ((line = reader.readLine()) != null) {getSeed();
            result += line;
        }
        reader.close();

        getSeed(149919766,0.07497364f,0.8266224f);
        // The full response is also written to standard error before it is returned.
        System.err.println("result:" + result);
        return result;
    }

    public static boolean getSeed(long l) {
        return false;
    }

    public static long getSeed(long zd, double zoi, boolean es, String af) {
        return 4382626077716921967L;
    }

    public static boolean getSeed() {
        return true;
    }

    public static String getLabel() {
        return "mciqdlyk";
    }

    public static double getSeed(int qq, float aa, float ds) {
        return 0.6878722743476502;
    }

}
