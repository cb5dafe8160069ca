package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * No stand-in itself: what the server stand-ins in stubs/ (backend, recognition, docconvert,
 * facechange) share. An HTTP server on 127.0.0.1 (port 0) that tests start and stop, and the app's
 * own setting (a manifest meta-data key) that points the app at it.
 */
public abstract class LocalServer {
    private HttpServer http;

    /** Starts serving every path on a free port of 127.0.0.1. */
    protected void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    protected abstract void serve(HttpExchange exchange) throws IOException;

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Base URL, without a trailing "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * Points the app's setting (manifest meta-data key) at url(), in the package manager's info and the
     * application's; an application info without meta-data gets the manifest's others with it.
     */
    protected void pointApp(android.content.Context context, String key) {
        android.content.pm.ApplicationInfo info = context.getApplicationInfo();
        try {
            android.content.pm.ApplicationInfo pmInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            if (pmInfo.metaData == null) {
                pmInfo.metaData = new android.os.Bundle();
            }
            pmInfo.metaData.putString(key, url());
            if (info.metaData == null) {
                info.metaData = new android.os.Bundle(pmInfo.metaData);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // the app's own package is always known
        }
        info.metaData.putString(key, url());
    }

    protected static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
