package facechange;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import localserver.LocalServer;

/**
 * Stand-in of the face-change service the cartoon and age transforms call (the cloud API at
 * ft.tencentcloudapi.com, actions FaceCartoonPic and ChangeAgePic, version 2020-03-04; the real
 * face models are not rebuilt), an HTTP server on 127.0.0.1 that tests start. The app reaches it
 * through its own setting: {@link #pointApp} sets the manifest meta-data app.facechange.url that
 * ServerConfig.faceChangeUrl reads.
 *
 * A POST carries the JSON payload and the TC3-HMAC-SHA256 headers that the backend's SignV3 route
 * makes with {@link #sign}; a wrong signature answers Error AuthFailure.SignatureFailure. The
 * picture in "Image" (Base64) is transformed plainly, a cartoon as colours cut to four levels per
 * channel, an age as a fade to grey growing with AgeInfos[0].Age, and answered as
 * {"Response": {"ResultUrl", "RequestId"}}; GET results/&lt;id&gt;.png serves the picture. An
 * undecodable picture answers FailedOperation.ImageDecodeFailed.
 */
public class FaceChangeServer extends LocalServer {
    public static final String META_FACE_CHANGE_URL = "app.facechange.url";
    public static final String HOST = "ft.tencentcloudapi.com";
    /** The key pair the signatures use; the backend stand-in signs with the same one. */
    public static final String SECRET_ID = "AKIDfacechangestandin";
    public static final String SECRET_KEY = "face-change-stand-in-secret";

    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final List<String> actions = Collections.synchronizedList(new ArrayList<>());

    public static FaceChangeServer start() throws IOException {
        FaceChangeServer s = new FaceChangeServer();
        s.listen();
        return s;
    }

    /** The actions received so far, in order. */
    public List<String> actions() {
        return new ArrayList<>(actions);
    }

    public void pointApp(android.content.Context context) {
        pointApp(context, META_FACE_CHANGE_URL);
    }

    /** The Authorization header of a TC3-HMAC-SHA256 request with this payload and timestamp (seconds). */
    public static String sign(String service, String payload, long timestamp) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = day.format(new Date(timestamp * 1000));
        // The canonical request fixes the method, path, empty query, content type and host. The
        // real TC3 check rebuilds these from the request as sent. So a request signed with another
        // Content-Type value, such as plain application/json, gets SignatureFailure here even
        // though the real service would accept it.
        String canonical = "POST\n/\n\ncontent-type:application/json; charset=utf-8\nhost:" + HOST + "\n\n"
                + "content-type;host\n" + sha256Hex(payload);
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256Hex(canonical);
        byte[] secretDate = hmac(("TC3" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretService = hmac(secretDate, service);
        byte[] secretSigning = hmac(secretService, "tc3_request");
        String signature = hex(hmac(secretSigning, toSign));
        return "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope + ", SignedHeaders=content-type;host, Signature=" + signature;
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/results/")) {
                byte[] picture = results.get(path.substring("/results/".length()));
                send(exchange, picture == null ? 404 : 200, "image/png", picture == null ? new byte[0] : picture);
                return;
            }
            String payload = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String action = exchange.getRequestHeaders().getFirst("X-TC-Action");
            actions.add(action);
            String requestId = UUID.randomUUID().toString();
            String timestamp = exchange.getRequestHeaders().getFirst("X-TC-Timestamp");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Any timestamp is accepted as long as the signature matches it. The real API refuses
            // a timestamp more than five minutes off its clock with AuthFailure.SignatureExpire.
            // It also requires the X-TC-Version header, which is never read here.
            if (timestamp == null || authorization == null
                    || !authorization.equals(sign("ft", payload, Long.parseLong(timestamp)))) {
                error(exchange, requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
                return;
            }
            JSONObject body = new JSONObject(payload);
            BufferedImage image = decode(body.optString("Image"));
            if (image == null) {
                error(exchange, requestId, "FailedOperation.ImageDecodeFailed", "The picture could not be decoded.");
                return;
            }
            BufferedImage result;
            if ("FaceCartoonPic".equals(action)) {
                result = cartoon(image);
            } else if ("ChangeAgePic".equals(action)) {
                JSONArray ages = body.optJSONArray("AgeInfos");
                int age = ages == null || ages.length() == 0 ? 0 : ages.getJSONObject(0).optInt("Age");
                result = aged(image, age);
            } else {
                error(exchange, requestId, "InvalidAction", "No such action: " + action);
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(result, "png", png);
            String id = requestId + ".png";
            results.put(id, png.toByteArray());
            // Only the URL form is ever answered here. The real FaceCartoonPic and ChangeAgePic
            // return the picture as Base64 in ResultImage unless RspImgType asks for a url, and
            // RspImgType is never read here.
            JSONObject response = new JSONObject().put("ResultUrl", url() + "/results/" + id).put("RequestId", requestId);
            send(exchange, 200, "application/json",
                    new JSONObject().put("Response", response).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Failures such as a payload that is not JSON answer HTTP 500 with plain text here.
            // The real API reports such faults inside its usual Response.Error JSON instead.
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static BufferedImage decode(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception e) {
            return null;
        }
    }

    private static BufferedImage cartoon(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getRGB(x, y);
                int r = ((p >> 16) & 0xff) / 64 * 85;
                int g = ((p >> 8) & 0xff) / 64 * 85;
                int b = (p & 0xff) / 64 * 85;
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static BufferedImage aged(BufferedImage image, int age) {
        float fade = Math.max(0f, Math.min(1f, age / 100f));
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getRGB(x, y);
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                int grey = (299 * r + 587 * g + 114 * b) / 1000;
                r = Math.round(r + (grey - r) * fade);
                g = Math.round(g + (grey - g) * fade);
                b = Math.round(b + (grey - b) * fade);
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static void error(HttpExchange exchange, String requestId, String code, String message) throws Exception {
        JSONObject response = new JSONObject().put("Error", new JSONObject().put("Code", code).put("Message", message))
                .put("RequestId", requestId);
        send(exchange, 200, "application/json",
                new JSONObject().put("Response", response).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String text) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }
}
