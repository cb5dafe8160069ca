/*
 * Runs HttpRequest's builder against a BackendServer started for each test, whose URL is placed
 * where ServerConfig reads its hosts. Each request reports to a Recorder, which logs success,
 * error and finish events in the order they arrive. await polls until any finish event appears or
 * ten seconds pass, idling the main looper so callbacks posted there can run. Each test then
 * compares what the server recorded (method, query, JSON body) with what the recorder saw. The
 * cases are a GET with query parameters, a POST body sent through the default client, an error
 * status and an unreachable host.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.user.ServerConfig;
import backend.BackendServer;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

import static org.robolectric.Shadows.shadowOf;

/** The app's HTTP client against the backend stand-in, reached through ServerConfig's setting. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Started in setUp and stopped in tearDown; unreachableHostReachesTheErrorPath stops it early,
     * before tearDown stops it again.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        // ServerConfig reads through blankj Utils.getApp(), which keeps the first test's application
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Collects what the client reports. */
    private static class Recorder extends HttpRequest.JsonCallback<JSONObject> {
        /**
         * Event strings in arrival order: "success", "error:<message>" and "finish:<true|false>".
         * The assertions pass toString() so a failure shows the whole sequence.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The bean from the last onSuccess; it stays null if success never came.
         */
        JSONObject model;

        Recorder() {
            // The class handed to JsonCallback is the type the reply's model is parsed into before
            // onSuccess receives it.
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject bean) {
            model = bean;
            events.add("success");
        }

        @Override
        public void onError(String error) {
            events.add("error:" + error);
        }

        @Override
        public void onFinish(boolean success) {
            events.add("finish:" + success);
        }
    }

    /**
     * Returns silently on timeout; the caller's assertions then fail with the recorded events in
     * their message.
     */
    private static void await(Recorder recorder) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!recorder.events.contains("finish:true") && !recorder.events.contains("finish:false")
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serverConfigHostsComeFromTheOneSetting() {
        // All three getters return the same single URL. The key and flag passed to getHostUrl do
        // not change it while the server setting is in place.
        assertEquals(server.url(), ServerConfig.getBaseUrl());
        assertEquals(server.url(), ServerConfig.getApplicationBaseUrl());
        assertEquals(server.url(), ServerConfig.getHostUrl("QFQ_DM_GAME_API", true));
    }

    @Test
    public void getSendsParamsToServerConfigHostAndParsesTheModel() throws Exception {
        // Echoes the uid query parameter back as the model's id. The id check at the end therefore
        // proves the parameter reached the server and came back through the model key.
        server.route("v1/getuser", (req, srv) -> srv.ok(new JSONObject().put("id", req.param("uid"))));
        Recorder recorder = new Recorder();
        HttpRequest.ofGet(ServerConfig.getUserBaseUrl(), "v1/getuser").useOkHttp()
                .setModelKey("model").setStatusKey("status").addParam("uid", "42").send(recorder);
        await(recorder);

        // lastRequest returns the most recent call to a path, so this reads the request made just
        // above.
        assertEquals("GET", server.lastRequest("v1/getuser").method);
        assertEquals("42", server.lastRequest("v1/getuser").query.get("uid"));
        assertTrue(recorder.events.toString(), recorder.events.contains("success"));
        assertNotNull(recorder.model);
        assertEquals("42", recorder.model.optString("id"));
    }

    /** Without useOkHttp the request goes through the ad layer's client (AdFacade's tracker, app.net.NetworkClient). */
    @Test
    public void postSendsJsonBody() throws Exception {
        // Reads "type" from the JSON body, so the echo proves that addParam on a POST becomes a
        // body field. The int 3 comes back as a number.
        server.route("application/reset-coin", (req, srv) -> srv.ok(new JSONObject().put("type", req.json().optInt("type"))));
        Recorder recorder = new Recorder();
        // No useOkHttp here, so this request takes the client path the method's comment names
        // instead of OkHttp.
        HttpRequest.ofPost(ServerConfig.getApplicationBaseUrl(), "application/reset-coin")
                .setModelKey("model").setStatusKey("status").addParam("type", 3).send(recorder);
        await(recorder);

        assertEquals("POST", server.lastRequest("application/reset-coin").method);
        assertEquals(3, recorder.model.optInt("type"));
    }

    @Test
    public void errorStatusReachesTheErrorPath() throws Exception {
        // Replies with nonzero status 1 and a message; the client has to treat that as a failure
        // even though the HTTP exchange succeeds.
        server.route("application/per-with-draw-add", (req, srv) -> srv.error(1, "too often"));
        Recorder recorder = new Recorder();
        HttpRequest.ofPost(ServerConfig.getApplicationBaseUrl(), "application/per-with-draw-add").useOkHttp()
                .setModelKey("model").setStatusKey("status").send(recorder);
        await(recorder);

        // Only the finish flag and the absence of success are checked; whether onError also ran is
        // not asserted.
        assertTrue(recorder.events.toString(), recorder.events.contains("finish:false"));
        assertFalse(recorder.events.contains("success"));
    }

    @Test
    public void unreachableHostReachesTheErrorPath() throws Exception {
        // The URL is read before stopping, so the request goes to a port with no listener. No
        // model or status keys are set, because no reply is ever parsed.
        String url = server.url();
        server.stop();
        Recorder recorder = new Recorder();
        HttpRequest.ofGet(url, "v1/getuser").useOkHttp().send(recorder);
        await(recorder);

        // A connection failure must still end with finish:false rather than leaving await to time
        // out.
        assertTrue(recorder.events.toString(), recorder.events.contains("finish:false"));
    }
}
