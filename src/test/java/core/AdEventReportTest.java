/*
 * Tests that ad events built with EventBuilder reach the backend as requests. setUp starts a local
 * BackendServer, points the app at it, and initialises the utility library and the ad config
 * manager. Each test then reports and polls the server's request log, and tearDown stops the
 * server. The second test reports the same step twice through one builder and expects a single
 * request.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.AdConfigManager;
import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EventBuilder;
import backend.BackendServer;

/** Ad event reports: an adapter's event goes through UrlChecker's provider (app.net.NetworkClient) to the backend. */
@RunWith(RobolectricTestRunner.class)
public class AdEventReportTest {
    /**
     * A fresh server per test, so requests() holds only this test's traffic.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Points the app's base URL at this server, so reports land here.
        server.pointApp(RuntimeEnvironment.getApplication());
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The ad config manager is set up with a null second argument before any event is built.
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, and returns the log even if it is still
     * empty, so callers assert on it.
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
        // The event carries the config, the number 4 and the slot's AdInfo; report sends it in the
        // background.
        EventBuilder.create(config, 4, new AdInfo("slot-1", "pangle", 0))
                .methodName("onAdShow").report();

        List<BackendServer.Request> requests = awaitRequests();
        assertFalse(requests.isEmpty());
        // The report is a POST to ad/event.
        assertEquals("POST", requests.get(0).method);
        assertEquals("ad/event", requests.get(0).path);
    }

    @Test
    public void theSameStepIsReportedOnlyOnce() throws Exception {
        AdConfig3 config = new AdConfig3.Builder().adCode("home_reward").build();
        // One builder for one step, onAdClose, so both report calls below describe the same event.
        EventBuilder builder = EventBuilder.create(config, 4, new AdInfo("slot-2", "pangle", 0)).methodName("onAdClose");
        builder.report();
        builder.report();

        // Waits for the first request, then 300 ms more so a second request, if any, has time to
        // arrive before the count.
        awaitRequests();
        Thread.sleep(300);
        assertEquals(1, server.requests().size());
    }
}
