/*
 * Checks the imageloader Http client against a local com.sun HttpServer and a raw socket: the
 * query string of a GET, the fields, file bytes and headers of a multipart upload, and how
 * failures reach onError. Each test builds a TextLoader that records one outcome string in an
 * AtomicReference and starts the call. await() then pumps Robolectric's main looper until that
 * string appears, since the callbacks are delivered there. The server handler stores what it
 * received in three shared references, and the assertions read them after the callback has run.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import imageloader.BaseLoader;
import imageloader.Http;

/** The small HTTP client (imageloader) that the OCR export uploads and polls through. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHttpTest {
    /**
     * A new server is made before every test on a free loopback port and stopped afterwards, so
     * tests never share a port or a handler.
     */
    private HttpServer server;
    /**
     * The handler thread writes these and the test thread reads them; AtomicReference makes each
     * value visible across the two threads. Each one holds only the latest request to /ok.
     */
    private final AtomicReference<String> seenQuery = new AtomicReference<>();
    private final AtomicReference<String> seenBody = new AtomicReference<>();
    private final AtomicReference<String> seenKey = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, and url() reads it back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            seenQuery.set(exchange.getRequestURI().getQuery());
            seenKey.set(exchange.getRequestHeaders().getFirst("x-ca-key"));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                int n;
                // The loop reads until read returns -1 at the end of the body. The whole upload is
                // buffered before it is decoded, so the multipart text can be searched later as
                // one string.
                while ((n = in.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
            }
            seenBody.set(body.toString("UTF-8"));
            // Every /ok request gets the same 200 reply with an exact Content-Length, so a GET and
            // an upload produce the same success string.
            byte[] reply = "{\"code\":10000}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Turns the two callbacks into one string that can be compared: "ok " plus the trimmed body,
     * or "error " plus the code. A test can then assert on a single value.
     */
    private static BaseLoader.TextLoader loader(AtomicReference<String> result) {
        return new BaseLoader.TextLoader() {
            @Override
            public void onSuccess(String text) {
                result.set("ok " + text.trim());
            }

            @Override
            public void onError(int code, String err) {
                result.set("error " + code);
            }
        };
    }

    /**
     * Runs up to 300 rounds, each a 10 ms real sleep so the network thread can work and 20 ms of
     * looper time so the posted callback can run. That is about 3 s of waiting. It returns null if
     * neither callback ran in that time.
     */
    private static String await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return result.get();
    }

    @Test
    public void aGetSendsItsParametersAndHandsTheBodyToTheMainThread() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", "t-1");
        AtomicReference<String> result = new AtomicReference<>();
        Http.getWithMap(url("/ok"), params, loader(result));
        assertEquals("ok {\"code\":10000}", await(result));
        // The map has one entry, so the query holds a single pair and can be compared as an exact
        // string with no ordering issue.
        assertEquals("token=t-1", seenQuery.get());
    }

    @Test
    public void anUploadCarriesTheFileTheFieldsAndTheHeaders() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("picture bytes".getBytes(StandardCharsets.UTF_8));
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "docx");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-ca-key", "key-1");
        AtomicReference<String> result = new AtomicReference<>();
        Http.uploadFileWithParams(url("/ok"), file, "file", "file/*", params, headers, loader(result));

        assertEquals("ok {\"code\":10000}", await(result));
        assertEquals("key-1", seenKey.get());
        String body = seenBody.get();
        assertNotNull(body);
        assertTrue(body.contains("name=\"type\""));
        assertTrue(body.contains("docx"));
        assertTrue(body.contains("name=\"file\""));
        assertTrue(body.contains("picture bytes"));
    }

    @Test
    public void aFailedRequestReachesOnError() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        // No context is registered for /missing, so the JDK server answers 404. That answer must
        // come back through onError, not onSuccess.
        Http.getWithMap(url("/missing"), new HashMap<>(), loader(result));
        assertTrue(await(result).startsWith("error "));
    }

    @Test
    public void aBodyCutShortReachesOnError() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        // A plain ServerSocket with a backlog of 1 lets the test write a malformed response that
        // HttpServer would never produce.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // The second chunk's size line is not a number, so reading the body fails.
                try (Socket socket = cut.accept()) {
                    // Reads the request once before replying, so the reply comes after the
                    // client's write.
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n7\r\n{\"code\"\r\nzz\r\n".getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            }).start();
            Http.getWithMap("http://127.0.0.1:" + cut.getLocalPort() + "/cut", new HashMap<>(), loader(result));
            // The status line already said 200, so the failure while reading the body is reported
            // with code 200.
            assertEquals("error 200", await(result));
        }
    }
}
