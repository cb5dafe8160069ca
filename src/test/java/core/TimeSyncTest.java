/*
 * Checks that DelayedActionReceiver broadcasts trigger a fetch of the server's clock, which
 * TimeSync.currentTime then reflects. It also checks that two broadcasts close together make only
 * one request. The backend answers with status 0 and an ext.systime equal to the device clock plus
 * one hour, so a synced TimeSync should run about an hour ahead.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import ad.splash.TimeSync;
import app.receiver.DelayedActionReceiver;
import backend.BackendServer;

/** The server clock that signed requests carry: re-synced by DelayedActionReceiver's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class TimeSyncTest {

    /**
     * One hour is 3,600,000 ms, the offset a successful sync should produce.
     */
    private static final long SERVER_AHEAD = TimeUnit.HOURS.toMillis(1);
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Bound before the server starts, for code that reaches the application through blankj's
        // Utils.
        com.blankj.utilcode.util.Utils.init(app);
        server = BackendServer.start();
        server.pointApp(app);
        // the backend's clock runs an hour ahead of the device's
        server.route("", (req, srv) -> new BackendServer.Reply(200, "{\"status\":0,\"ext\":{\"systime\":\""
                + (System.currentTimeMillis() + SERVER_AHEAD) + "\"}}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void broadcastsWithinHalfASecondSyncTheServerClockOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DelayedActionReceiver receiver = new DelayedActionReceiver();
        receiver.onReceive(app, new Intent());
        // The second broadcast comes 200 ms after the first. The 600 ms idle that follows lets any
        // work the receiver scheduled on the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        receiver.onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        long end = System.currentTimeMillis() + 10_000;
        // Waits until the offset exceeds half an hour (1,800,000 ms), which happens only after the
        // sync lands, or until 10 seconds pass.
        while (TimeSync.currentTime() - System.currentTimeMillis() < SERVER_AHEAD / 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long offset = TimeSync.currentTime() - System.currentTimeMillis();
        // A 5-second margin absorbs the request's latency and the gap between the server computing
        // systime and the two clock reads here.
        assertTrue("offset " + offset, Math.abs(offset - SERVER_AHEAD) < 5_000);
        // A single request proves the second broadcast did not trigger another sync.
        assertEquals(1, server.requests().size());
    }
}
