/*
 * Shared plumbing for the Robolectric game tests. startServer brings up a BackendServer and points
 * the application at it, WithServer ties that server to each test's lifecycle, and settle and
 * waitFor drive the main looper from the test thread. Replies arrive on other threads and are
 * posted to the main looper, so tests must keep idling it until a condition holds. Both loops cap
 * that at 10 s and return rather than fail.
 */
package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The game tests' shared setup: the backend stand-in the app is pointed at, and waiting on the main looper. */
public final class GameTestSupport {

    private GameTestSupport() {
    }

    /**
     * Starts the backend stand-in and points the app at it. The screens run endless animations
     * (the home tab's chicken, pulsing buttons); paused, the choreographer runs frames only as the
     * clock moves, so idling the main looper ends.
     */
    static BackendServer startServer() throws IOException {
        // Initialised first so that Utils.getApp() below refers to the Robolectric application.
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowChoreographer.setPaused(true);
        BackendServer server = BackendServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        server.pointApp(Utils.getApp());
        return server;
    }

    /** The backend stand-in, started for each test by {@link #startServer()} and stopped after it. */
    abstract static class WithServer {
        BackendServer server;

        @Before
        public void startBackend() throws IOException {
            server = startServer();
        }

        @After
        public void stopBackend() throws InterruptedException {
            // settle then waits out any calls still running and runs the callbacks they post, all
            // within this test.
            server.stop();
            settle();
        }
    }

    /**
     * Lets the app's HTTP calls in flight end and runs what they post to the main looper, so that
     * none lands in the next test's setup (10 s at most). OkHttp names its dispatcher thread
     * after the URL while a call runs.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Runs at least one pass. It repeats while the looper still has work or any thread named
        // like an OkHttp call thread is alive, and stops after 10 s. idle() runs only tasks that
        // are due now; the 20 ms sleep gives the HTTP threads time to post more.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while ((!shadowOf(Looper.getMainLooper()).isIdle()
                || Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http")))
                && System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the replies from the server's threads have landed (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each pass, so one that already holds returns at once.
        // Each idleFor moves the clock 100 ms, which also fires delayed tasks that are due by
        // then.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
