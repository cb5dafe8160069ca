/*
 * Helpers shared by the identify tests: picture and file builders, looper-driven waits, a touch
 * dispatcher, the history opener and the token fetch. WithBackend and WithRecognition start the
 * servers before each test and stop them after. JUnit runs a base class's @Before first and its
 * @After last, so recognition starts with app already set and stops before the backend. Screens
 * collects every failure to open a screen in a list instead of throwing, so one test can try many
 * screens and report them all.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import api.error.IdentifyException;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;
import app.history.AccessTokenManager;
import app.history.HistoryDbManager;
import backend.BackendServer;
import game.GameTestSupport;
import recognition.RecognitionServer;

/** Pictures, waiting, the stand-ins and the screen opening shared by the identify tests. */
final class Fixtures {

    private Fixtures() {
    }

    /** A PNG picture of one colour. */
    static byte[] picture(Color color) throws IOException {
        // 64 by 48, large enough for pixel reads such as (10, 10).
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static File write(File dir, String name, byte[] bytes) throws IOException {
        // The result of mkdirs is not checked; if the folder is still missing, opening the stream
        // throws.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Runs the main looper until condition holds or 10 s pass. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall time, and idle only runs tasks already due, without moving the looper
        // clock. On timeout it returns quietly and the caller's assertion reports it.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the screen starts, waited for while the main looper's clock runs on (up to 300 steps of 100 ms). */
    static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent result = null;
        // Each round sleeps 20 ms so background threads can post, then moves the looper clock 100
        // ms. After 300 rounds, 30 s of looper time, it gives up and returns null.
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each start is seen once.
            result = shadowOf(screen).getNextStartedActivity();
        }
        return result;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and the event is recycled once dispatched, so the
        // view must not keep it.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void openHistory(Context app) {
        // the application's onAppReady opens the history store; tests begin behind its start
        HistoryDbManager.getInstance().setDaoSession(null);
        HistoryDbManager.getInstance().initDatabase(app);
    }

    /** Fetches the recognition token of the type from the backend and asserts that it came. */
    static void fetchToken(int type) throws InterruptedException {
        // Null until a callback arrives, then true on success or false on error. The wait ends on
        // either, and the assertion fails on an error or a 10 s timeout.
        AtomicReference<Boolean> done = new AtomicReference<>();
        AccessTokenManager.getInstance().fetchAccessToken(type, new SimpleCallback() {
            @Override
            public void success() {
                done.set(true);
            }

            @Override
            public void error() {
                done.set(false);
            }
        });
        await(() -> done.get() != null);
        assertEquals(Boolean.TRUE, done.get());
    }

    /**
     * A callback holder that tests poll through done(). failed is kept apart from failure because
     * onFailure may be handed a null exception. A success with a null response doesn't count as
     * done.
     */
    static class Outcome<T> implements RequestCallback<T> {
        T response;
        IdentifyException failure;
        boolean failed;

        @Override
        public void onSuccess(T response) {
            this.response = response;
        }

        @Override
        public void onFailure(IdentifyException e) {
            failure = e;
            failed = true;
        }

        boolean done() {
            return response != null || failed;
        }
    }

    /** The backend stand-in, started for each test and reached through the app's setting. */
    public abstract static class WithBackend {
        Application app;
        BackendServer backend;

        @Before
        public void startBackend() throws Exception {
            // blankj Utils keeps the first test's application; the settings are read through it
            Utils.init(RuntimeEnvironment.getApplication());
            app = RuntimeEnvironment.getApplication();
            // Started for each test and pointed at the app so the app's requests reach it;
            // stopBackend stops it and then calls GameTestSupport.settle.
            backend = BackendServer.start();
            backend.pointApp(app);
        }

        @After
        public void stopBackend() throws InterruptedException {
            backend.stop();
            GameTestSupport.settle();
        }
    }

    /** The backend and the recognition stand-ins, started for each test and reached through the app's settings. */
    public abstract static class WithRecognition extends WithBackend {
        RecognitionServer recognition;

        @Before
        public void startRecognition() throws Exception {
            // Runs after startBackend, so app is already set for pointApp.
            recognition = RecognitionServer.start();
            recognition.pointApp(app);
        }

        @After
        public void stopRecognition() {
            recognition.stop();
        }
    }

    /** Opens screens and lists each that fails or finishes at once. */
    public abstract static class Screens {
        final List<String> failures = new ArrayList<>();

        @Before
        public void initUtils() {
            // blankj Utils keeps the first test's application; the settings are read through it
            Utils.init(RuntimeEnvironment.getApplication());
        }

        /**
         * Walks to the innermost cause. It returns empty when t has no cause; otherwise it returns
         * that cause and its first stack frame, with nothing after "at" if it has no frames.
         */
        static String rootCause(Throwable t) {
            Throwable root = t;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            return root == t ? "" : " <- " + root + " at " + (root.getStackTrace().length > 0 ? root.getStackTrace()[0] : "");
        }

        /**
         * setup drives the screen from creation to resume; with staysOpen true, a screen that
         * finishes during that is listed too. Any throwable is caught so later screens still get
         * opened.
         */
        void open(Class<? extends Activity> type, Intent intent, boolean staysOpen) {
            try {
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                if (staysOpen && activity.isFinishing()) {
                    failures.add(type.getSimpleName() + ": finished at once");
                }
            } catch (Throwable t) {
                failures.add(type.getSimpleName() + ": " + t + rootCause(t));
            }
        }

        void open(Class<? extends Activity> type, Intent intent) {
            open(type, intent, true);
        }

        /**
         * Hosts the fragment in a plain FragmentActivity. A DialogFragment is shown with name as
         * its tag; anything else is added to the content view. Both commit at once, so a crash
         * surfaces inside this try.
         */
        void show(String name, Supplier<Fragment> fragment) {
            try {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                Fragment shown = fragment.get();
                if (shown instanceof DialogFragment) {
                    ((DialogFragment) shown).showNow(host.getSupportFragmentManager(), name);
                } else {
                    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown).commitNow();
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t + rootCause(t));
            }
        }
    }
}
