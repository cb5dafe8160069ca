/*
 * Gives each check-in test a fresh BackendServer. Before each test, blankj Utils is initialised
 * first so Utils.getApp() exists, then the server is pointed at both the test application and the
 * one Utils keeps. After each test the server is stopped. await lets tests wait for results that
 * arrive later than the click or call that starts them.
 */
package checkin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in the check-in tests begin with, and waiting on the main looper. */
public abstract class CheckinTestSupport {
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until done holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // It polls every 20 ms and drains the looper in between, so posted callbacks can run. On
        // timeout it just returns, so callers fail at their own assertions instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
