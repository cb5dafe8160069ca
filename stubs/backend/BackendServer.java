/*
 * Runs an HTTP server for tests on top of LocalServer. start installs the routes that each area
 * file adds, found by reflection, and only then listens; a missing area file is skipped, but one
 * whose install cannot be called stops start with IllegalStateException. serve reads each exchange
 * into a Request: query pairs are URL-decoded, header names are lower-cased and keep their first
 * value, and the body is read whole as UTF-8. It records the request for requests and lastRequest,
 * then looks up the route by the path with its leading slashes removed, so the HTTP method never
 * decides which route answers. A route that throws gives HTTP 500 with the exception's text. An
 * empty body is sent with length -1, which means no body. Every envelope carries a fresh ext built
 * from the wallet while holding its lock.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

/**
 * Stand-in of the app's backend (the maker's game server is not rebuilt): a small HTTP server on
 * 127.0.0.1 (port 0) that tests start. It answers the reply envelope the app parses,
 * {status, msg, model, ext{token, ltype, uid, systime, ts, sc, coin, today, cash, bonusCash}}, from
 * the state the replies need (the user's wallet and each area's own state).
 *
 * Routes: each area adds its paths in its own file backend/XxxRoutes.java with a
 * {@code public static void install(BackendServer server)} that calls {@link #route}; the server
 * installs every such file named in {@link #ROUTE_FILES} that is present. A path that no route
 * answers gets HTTP 404.
 *
 * A test starts it with {@code BackendServer.start()} and points the app at it with
 * {@code server.pointApp(context)} (the manifest meta-data that ServerConfig reads).
 */
public class BackendServer extends LocalServer {

    /** Routes files of the areas, installed when present. */
    private static final String[] ROUTE_FILES = {"Core", "Common", "Start", "Data", "Ads", "Game",
            "Checkin", "Identify", "History", "Web", "Tools"};

    /** What a route answers. */
    public interface Route {
        Reply handle(Request request, BackendServer server) throws Exception;
    }

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        /** Path without the leading "/" and without the query. */
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The JSON body of a POST, or an empty object. */
        public JSONObject json() {
            try {
                return body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
            } catch (Exception e) {
                return new JSONObject();
            }
        }

        /** A parameter from the query, else from the JSON body; null when absent. */
        public String param(String key) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
            JSONObject json = json();
            return json.has(key) ? json.optString(key) : null;
        }
    }

    /** An answer: HTTP code and body. */
    public static class Reply {
        public final int code;
        public final String body;

        public Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** Free-form state of the areas' routes. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** The signed-in user's wallet, sent in every envelope's ext. */
    public final Wallet wallet = new Wallet();

    public static class Wallet {
        public String token = "token-1";
        public String uid = "1";
        public int ltype = 1;
        public long coin;
        public long today;
        public double cash;
        public double bonusCash;
        public int sc;
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        for (String area : ROUTE_FILES) {
            try {
                Class.forName("backend." + area + "Routes")
                        .getMethod("install", BackendServer.class).invoke(null, server);
            } catch (ClassNotFoundException e) {
                // that area adds no routes
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.listen();
        return server;
    }

    /** Base URL, ending in "/". */
    @Override
    public String url() {
        return super.url() + "/";
    }

    /** Points the app's one backend setting (manifest meta-data read by ServerConfig) at this server. */
    public void pointApp(android.content.Context context) {
        pointApp(context, "app.backend.url");
    }

    /** Adds or replaces the answer for a path (without leading "/"), for any method. */
    public void route(String path, Route route) {
        routes.put(trim(path), route);
    }

    /** Requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to a path, or null. */
    public Request lastRequest(String path) {
        String p = trim(path);
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(p)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** A successful envelope carrying model (a JSONObject, JSONArray, String, number or null). */
    public Reply ok(Object model) {
        return envelope(0, "", model);
    }

    /** An error envelope: status != 0 and its message. */
    public Reply error(int status, String msg) {
        return envelope(status, msg, null);
    }

    public Reply envelope(int status, String msg, Object model) {
        try {
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("msg", msg);
            json.put("model", model == null ? JSONObject.NULL : model);
            json.put("ext", ext());
            // The app reads its envelope keys through erased literals (evlafen...http.HttpRequest:
            // StringDecoder.decode(new byte[]{}, ...) is "" in this copy), so it looks for status,
            // model and ext under the key "": the model on success, the status on an error. The
            // plain keys above stay for the readers that name them.
            json.put("", status == 0 ? (model == null ? JSONObject.NULL : model) : Integer.valueOf(status));
            return new Reply(200, json.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject ext() throws org.json.JSONException {
        JSONObject ext = new JSONObject();
        synchronized (wallet) {
            ext.put("token", wallet.token);
            ext.put("ltype", wallet.ltype);
            ext.put("uid", wallet.uid);
            ext.put("systime", String.valueOf(System.currentTimeMillis()));
            ext.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
            ext.put("sc", wallet.sc);
            ext.put("coin", wallet.coin);
            ext.put("today", wallet.today);
            ext.put("cash", wallet.cash);
            ext.put("bonusCash", wallet.bonusCash);
        }
        return ext;
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            requests.add(request);
            Route route = routes.get(request.path);
            reply = route == null ? new Reply(404, "") : route.handle(request, this);
        } catch (Exception e) {
            reply = new Reply(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(key, value);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
        }
        return new Request(exchange.getRequestMethod(), trim(exchange.getRequestURI().getPath()),
                query, headers, body.toString("UTF-8"));
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
