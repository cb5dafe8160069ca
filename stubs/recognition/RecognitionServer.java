package recognition;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import localserver.LocalServer;

/**
 * Stand-in of the cloud recognition API the app posts to (a Baidu-style image-classify and OCR
 * service; the real service is not rebuilt): a small HTTP server on 127.0.0.1 (port 0) that tests
 * start. The app reaches it through its own setting: {@link #pointApp} sets the manifest meta-data
 * that app.model.user.ServerConfig.recognitionUrl reads, which rewrites the host the code names.
 *
 * Requests are form posts "image=&lt;URL-encoded Base64&gt;&amp;..." with ?access_token=. The token
 * must be one the app's backend issued ({@link #issueToken}, called by the backend stand-in's
 * Baidu/GetAccessToken route) and unexpired; else error 110 (invalid) or 111 (expired). A missing
 * image is error 100 (invalid parameter), an image that does not decode is 216201.
 *
 * Recognition is nearest-sample matching: a test teaches the server sample pictures with what
 * they show ({@link #learn}); a posted picture is matched to the sample with the closest average
 * colour (so compression and scaling keep the match). A picture far from every sample is unknown:
 * an empty result.
 *
 * Routes: each path is a {@link Route} in a registry ({@link #route}); the image-classify and OCR
 * paths the identify area calls are installed at start, other areas add theirs the same way.
 */
public class RecognitionServer extends LocalServer {

    /** Manifest meta-data key of the app's recognition host setting. */
    public static final String META_RECOGNITION_URL = "app.recognition.url";

    /** Tokens the backend issued: token → expiry time in ms. Shared by every server instance. */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();

    /** What a route answers: a JSON body. */
    public interface Route {
        JSONObject handle(Request request, RecognitionServer server) throws Exception;
    }

    /** One request as the server received it. */
    public static class Request {
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;

        Request(String path, Map<String, String> query, Map<String, String> form) {
            this.path = path;
            this.query = query;
            this.form = form;
        }

        /** The posted picture's bytes, or null when the form has none. */
        public byte[] image() {
            String image = form.get("image");
            if (image == null || image.isEmpty()) {
                return null;
            }
            return Base64.getMimeDecoder().decode(image);
        }
    }

    /** What a sample picture shows. Lists and maps are filled by the test. */
    public static class Knowledge {
        /** Labels, best first: name, score, and the optional fields the classify answers carry. */
        public final List<Label> labels = new ArrayList<>();
        /** Car colour (car route). */
        public String color = "";
        /** Text lines (general_basic). */
        public final List<String> words = new ArrayList<>();
        /** ID-card fields by their printed caption (姓名, 性别, 民族, 出生, 住址, 公民身份号码). */
        public final Map<String, String> idCard = new LinkedHashMap<>();
        /** Bank-card fields (bank_card_number, valid_date, bank_card_type, bank_name, holder_name). */
        public final Map<String, Object> bankCard = new LinkedHashMap<>();

        public Label label(String name, double score) {
            Label label = new Label(name, score);
            labels.add(label);
            return label;
        }
    }

    public static class Label {
        public final String name;
        public final double score;
        public String year = "";
        public String root = "";
        public String baikeUrl = "";
        public String imageUrl = "";
        public String description = "";

        Label(String name, double score) {
            this.name = name;
            this.score = score;
        }

        public Label baike(String baikeUrl, String imageUrl, String description) {
            this.baikeUrl = baikeUrl;
            this.imageUrl = imageUrl;
            this.description = description;
            return this;
        }
    }

    private static class Sample {
        final int[] rgb;
        final Knowledge knowledge;

        Sample(int[] rgb, Knowledge knowledge) {
            this.rgb = rgb;
            this.knowledge = knowledge;
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Sample> samples = Collections.synchronizedList(new ArrayList<>());
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public static RecognitionServer start() throws IOException {
        RecognitionServer server = new RecognitionServer();
        server.installIdentifyRoutes();
        server.listen();
        return server;
    }

    /** Base URL, ending in "/". */
    @Override
    public String url() {
        return super.url() + "/";
    }

    /** Points the app's recognition host setting (manifest meta-data) at this server. */
    public void pointApp(android.content.Context context) {
        pointApp(context, META_RECOGNITION_URL);
    }

    /** Adds or replaces the route of a path (without the leading "/"). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Teaches a sample picture (PNG or JPEG bytes) and returns what it shows, to be filled. */
    public Knowledge learn(byte[] picture) {
        int[] rgb = averageColour(picture);
        if (rgb == null) {
            throw new IllegalArgumentException("sample picture does not decode");
        }
        Knowledge knowledge = new Knowledge();
        samples.add(new Sample(rgb, knowledge));
        return knowledge;
    }

    /** Issues a token valid for expiresInSeconds (the backend's token route calls this). */
    public static String issueToken(long expiresInSeconds) {
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, System.currentTimeMillis() + expiresInSeconds * 1000);
        return token;
    }

    /** Makes an issued token expire now. */
    public static void expireToken(String token) {
        if (TOKENS.containsKey(token)) {
            TOKENS.put(token, System.currentTimeMillis() - 1);
        }
    }

    /** Requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to a path, or null. */
    public Request lastRequest(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** Baidu-style error body. */
    public static JSONObject error(int code, String msg) throws Exception {
        return new JSONObject().put("log_id", System.nanoTime()).put("error_code", code).put("error_msg", msg);
    }

    /** The knowledge of the sample closest to the posted picture, or null when none is close. */
    public Knowledge recognise(byte[] picture) {
        int[] rgb = averageColour(picture);
        if (rgb == null) {
            return null;
        }
        Sample best = null;
        int bestDistance = Integer.MAX_VALUE;
        synchronized (samples) {
            for (Sample sample : samples) {
                int d = Math.abs(sample.rgb[0] - rgb[0]) + Math.abs(sample.rgb[1] - rgb[1]) + Math.abs(sample.rgb[2] - rgb[2]);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = sample;
                }
            }
        }
        return best != null && bestDistance <= 60 ? best.knowledge : null;
    }

    private void installIdentifyRoutes() {
        Route classify = (request, server) -> classify(request, false, false);
        route("rest/2.0/image-classify/v1/plant", classify);
        route("rest/2.0/image-classify/v1/animal", classify);
        route("rest/2.0/image-classify/v1/classify/ingredient", classify);
        route("rest/2.0/image-classify/v1/car", (request, server) -> classify(request, true, false));
        route("rest/2.0/image-classify/v2/advanced_general", (request, server) -> classify(request, false, true));
        route("rest/2.0/ocr/v1/general_basic", (request, server) -> {
            Knowledge k = recognise(request.image());
            JSONArray lines = new JSONArray();
            if (k != null) {
                for (String w : k.words) {
                    lines.put(new JSONObject().put("words", w));
                }
            }
            return new JSONObject().put("log_id", System.nanoTime()).put("direction", 0)
                    .put("words_result_num", lines.length()).put("words_result", lines);
        });
        // The id_card_side field that the real API requires is never read, so one sample answers
        // for either side with all of its fields, and risk_type is always "normal".
        route("rest/2.0/ocr/v1/idcard", (request, server) -> {
            Knowledge k = recognise(request.image());
            JSONObject fields = new JSONObject();
            if (k != null) {
                for (Map.Entry<String, String> e : k.idCard.entrySet()) {
                    fields.put(e.getKey(), new JSONObject().put("words", e.getValue()));
                }
            }
            return new JSONObject().put("log_id", System.nanoTime()).put("direction", 0)
                    .put("image_status", fields.length() > 0 ? "normal" : "non_idcard")
                    .put("risk_type", "normal")
                    .put("words_result_num", fields.length()).put("words_result", fields);
        });
        route("rest/2.0/ocr/v1/bankcard", (request, server) -> {
            Knowledge k = recognise(request.image());
            if (k == null || k.bankCard.isEmpty()) {
                return error(216201, "image format error");
            }
            return new JSONObject().put("log_id", System.nanoTime()).put("result", new JSONObject(k.bankCard));
        });
    }

    private JSONObject classify(Request request, boolean car, boolean general) throws Exception {
        Knowledge k = recognise(request.image());
        int top = parseInt(request.form.get("top_num"), 5);
        JSONArray result = new JSONArray();
        if (k != null) {
            for (Label label : k.labels) {
                if (result.length() >= top) {
                    break;
                }
                JSONObject item = new JSONObject().put("score", label.score);
                item.put(general ? "keyword" : "name", label.name);
                if (general) {
                    item.put("root", label.root);
                }
                if (car) {
                    item.put("year", label.year);
                }
                // Any baike_num, even "0", adds baike_info to every returned item, whereas the
                // real API adds it only to that many of the top results.
                if (request.form.containsKey("baike_num")) {
                    item.put("baike_info", new JSONObject().put("baike_url", label.baikeUrl)
                            .put("image_url", label.imageUrl).put("description", label.description));
                }
                result.put(item);
            }
        }
        JSONObject body = new JSONObject().put("log_id", System.nanoTime()).put("result", result)
                .put("result_num", result.length());
        if (car) {
            body.put("color_result", k == null ? "" : k.color);
            // The car's box is always zero in size and placed at the top left, whereas the real
            // API reports where the car is in the picture.
            body.put("location_result", new JSONObject().put("left", 0).put("top", 0).put("width", 0).put("height", 0));
        }
        return body;
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            // The custom-model routes (count-rebar, count-legumes) post a JSON body {"image": b64}.
            Map<String, String> form = body.trim().startsWith("{") ? jsonForm(body) : parseForm(body);
            Request request = new Request(path, query, form);
            requests.add(request);
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "{}");
                return;
            }
            Long expiry = TOKENS.get(query.get("access_token") == null ? "" : query.get("access_token"));
            if (expiry == null) {
                answer = error(110, "Access token invalid or no longer valid");
            } else if (expiry < System.currentTimeMillis()) {
                answer = error(111, "Access token expired");
            } else if (!form.containsKey("image") || form.get("image").isEmpty()) {
                answer = error(100, "Invalid parameter");
            } else if (averageColour(request.image()) == null) {
                answer = error(216201, "image format error");
            } else {
                answer = route.handle(request, this);
            }
        } catch (Exception e) {
            send(exchange, 500, "{}");
            return;
        }
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(key, value);
        }
        return map;
    }

    private static Map<String, String> jsonForm(String body) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        JSONObject json = new JSONObject(body);
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Average colour of a PNG or JPEG picture, or null when it does not decode. */
    private static int[] averageColour(byte[] picture) {
        if (picture == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) {
                return null;
            }
            long r = 0, g = 0, b = 0;
            int w = image.getWidth(), h = image.getHeight();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int p = image.getRGB(x, y);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
            }
            long n = (long) w * h;
            return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
        } catch (IOException e) {
            return null;
        }
    }
}
