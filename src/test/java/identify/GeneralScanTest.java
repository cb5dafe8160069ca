package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.time.Duration;

import app.history.HistoryDbManager;
import app.identify.audit.camera.AuditScanResultActivity;
import app.identify.audit.camera.IdentifyCaptureActivity;
import backend.BackendServer;
import recognition.RecognitionServer;

/**
 * The general-object scan: a cropped picture is counted against the daily quota, recognised
 * (advanced_general) and its best match shown on the scan result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralScanTest {

    private BackendServer backend;
    private RecognitionServer recognition;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        backend.pointApp(app);
        recognition = RecognitionServer.start();
        recognition.pointApp(app);
        // the application's onAppReady opens the history store; tests begin behind its start
        HistoryDbManager.getInstance().setDaoSession(null);
        HistoryDbManager.getInstance().initDatabase(app);
    }

    @After
    public void tearDown() {
        backend.stop();
        recognition.stop();
    }

    @Test
    public void theBestMatchIsShownAndTheScanCounted() throws Exception {
        byte[] cup = Fixtures.picture(new Color(220, 220, 200));
        RecognitionServer.Knowledge known = recognition.learn(cup);
        known.label("桌子", 0.31).root = "家具";
        known.label("马克杯", 0.82).root = "商品-容器";
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "cup.png", cup);

        IdentifyCaptureActivity capture = Robolectric.buildActivity(IdentifyCaptureActivity.class,
                new Intent(app, IdentifyCaptureActivity.class)).setup().get();
        // the album picker answers request 4000 with the picked picture
        capture.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        capture.findViewById(R.id.tv_confirm).performClick();

        Intent result = null;
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = shadowOf(capture).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(AuditScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, HistoryDbManager.getInstance().getRecordTimeDao().loadAll().size());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v2/advanced_general"));

        AuditScanResultActivity screen = Robolectric.buildActivity(AuditScanResultActivity.class, result).setup().get();
        assertEquals("马克杯", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("商品-容器", ((TextView) screen.findViewById(R.id.tv_category_value)).getText().toString());
    }
}
