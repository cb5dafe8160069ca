/*
 * Each test starts a local backend, points the application at it, and then records what the
 * backend receives. One test reports an ad event and expects a POST to ad/event. A second reports
 * the same built event twice and expects a single request. A third makes the backend answer 500 on
 * ad/result, then checks three things: the callback gets the status and body, a report sent at the
 * same time arrives, and every pooled connection ends up idle.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import ads.AdConfigManager;
import ads.shared2.ResponseCallback;
import ads.shared2.UrlChecker;
import app.net.NetworkClient;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;
import backend.BackendServer;

/** Ad event reports: an adapter's event goes through UrlChecker's provider (app.net.NetworkClient) to the backend. */
@RunWith(RobolectricTestRunner.class)
public class AdEventReportTest {
    /**
     * Created in setUp and stopped in tearDown, so each test sees only the requests it caused.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 100 times, 50 ms apart (about 5 s), and stops as soon as one request has
     * arrived. After a timeout it returns the empty list, so the callers' assertions report the
     * failure.
     */
    private List<BackendServer.Request> awaitRequests() throws InterruptedException {
        for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
            Thread.sleep(50);
        }
        return server.requests();
    }

    @Test
    public void anAdEventIsPostedToTheBackend() throws Exception {
        AdConfig3 config = new AdConfig3.Builder().adCode("home_reward").actionId("a1").taskId("t1").build();
        EventBuilder.create(config, 4, new AdInfo("slot-1", "pangle", 0))
                .methodName("onAdShow").report();

        // The report is sent off the test thread, so the request is awaited rather than read at
        // once.
        List<BackendServer.Request> requests = awaitRequests();
        assertFalse(requests.isEmpty());
        assertEquals("POST", requests.get(0).method);
        assertEquals("ad/event", requests.get(0).path);
    }

    @Test
    public void theSameStepIsReportedOnlyOnce() throws Exception {
        AdConfig3 config = new AdConfig3.Builder().adCode("home_reward").build();
        EventBuilder builder = EventBuilder.create(config, 4, new AdInfo("slot-2", "pangle", 0)).methodName("onAdClose");
        builder.report();
        builder.report();

        awaitRequests();
        // awaitRequests returns at the first request, so this pause leaves time for a second one
        // to arrive. A count of 1 then means the second report call sent nothing.
        Thread.sleep(300);
        assertEquals(1, server.requests().size());
    }

    /**
     * A call the backend refuses (HTTP 500) hears its status and body, and gives its connection back, as does a
     * report nobody waits for.
     */
    @Test
    public void refusedCallsAndReportsGiveTheirConnectionBack() throws Exception {
        // Every call to ad/result gets status 500 with the body "broken".
        server.route("ad/result", (req, srv) -> new BackendServer.Reply(500, "broken"));
        NetworkClient client = (NetworkClient) UrlChecker.getProvider();
        List<Integer> errors = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        // The error callback stores its code and its third argument. The assertions below expect
        // that argument to carry the reply body.
        client.postAdResult("{}", new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int errorCode, String errorMessage, String requestId) {
                errors.add(errorCode);
                bodies.add(requestId);
            }
        });
        EventBuilder.create(new AdConfig3.Builder().adCode("home_reward").build(), 4, new AdInfo("slot-3", "pangle", 0))
                .methodName("onAdClick").report();
        // The OkHttp client is a private field, read by reflection to reach its connection pool.
        Field field = NetworkClient.class.getDeclaredField("client");
        field.setAccessible(true);
        ConnectionPool pool = ((OkHttpClient) field.get(client)).connectionPool();
        // The loop waits up to about 5 s for the error callback, both requests (ad/result and the
        // event), and an idle count that has caught up with the connection count.
        for (int i = 0; i < 100 && (errors.isEmpty() || server.requests().size() < 2
                || pool.idleConnectionCount() < pool.connectionCount()); i++) {
            Thread.sleep(50);
            // Idling the main looper runs callbacks that were posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[500]", errors.toString());
        assertEquals("[broken]", bodies.toString());
        // Equal counts mean no connection is still held by a response that was never closed.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount());
    }
}
