/*
 * Brings up the backend server and the ad stack before each ad test and takes them down after.
 * startAds initialises blankj Utils first, so Utils.getApp() exists before the server is pointed
 * at both applications and before AdConfigManager is initialised. stopAds clears the config, so no
 * test inherits another test's positions.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import ads2.AdRequest;
import backend.BackendServer;

/** The backend stand-in and the started ad stack the ad tests begin with; each test sets its own ad config. */
public abstract class AdsTestSupport {
    /**
     * Started afresh for every test by startAds and stopped in stopAds.
     */
    BackendServer server;
    Application app;

    @Before
    public void startAds() throws Exception {
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        server = BackendServer.start();
        server.pointApp(app);
        // ServerConfig reads through blankj Utils.getApp(), which keeps the first test's application
        server.pointApp(com.blankj.utilcode.util.Utils.getApp());
        // the ad stack was started by the app's start; its context is this test's application
        AdConfigManager.getInstance().init(app, new AdRequest.Builder().setSubtitle("Lucky").build());
        // the risk flag is read under a hidden key (""), which other hidden keys share: start untripped
        MMKV.defaultMMKV().encode("", false);
    }

    @After
    public void stopAds() {
        // AdConfigManager is a singleton shared by all tests, so this undoes whatever config a
        // test set with setConfig.
        AdConfigManager.getInstance().setConfig(null);
        server.stop();
    }

    /**
     * Runs every task already queued on the paused main looper, which is where the ad callbacks
     * are delivered.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
