/*
 * Drives the general-object scan from album pick to result screen under Robolectric. It teaches
 * the recognition server one plain-coloured picture with two scored labels and writes the same
 * picture into the cache album folder. It then answers IdentifyCaptureActivity's album request and
 * confirms. Three effects of the confirm are checked: the scan result screen is started, one
 * record-time row is stored, and the advanced_general endpoint was called. Finally the started
 * Intent is replayed into AuditScanResultActivity to see which label and category it shows.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.File;
import java.time.Duration;

import app.history.HistoryDbManager;
import app.identify.audit.camera.AuditScanResultActivity;
import app.identify.audit.camera.IdentifyCaptureActivity;
import recognition.RecognitionServer;

/**
 * The general-object scan: a cropped picture is counted against the daily quota, recognised
 * (advanced_general) and its best match shown on the scan result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralScanTest extends Fixtures.WithRecognition {

    @Before
    public void setUp() {
        // The history database is opened before each test because the confirm's quota count is
        // read back through HistoryDbManager at the end.
        Fixtures.openHistory(app);
    }

    @Test
    public void theBestMatchIsShownAndTheScanCounted() throws Exception {
        byte[] cup = Fixtures.picture(new Color(220, 220, 200));
        RecognitionServer.Knowledge known = recognition.learn(cup);
        // Two labels with different scores: the cup's 0.82 beats the table's 0.31. Because the cup
        // is learned second, the screen has to pick by score rather than by order for the name
        // check below to pass.
        known.label("桌子", 0.31).root = "家具";
        // The root set on a label is what the category field is expected to show.
        known.label("马克杯", 0.82).root = "商品-容器";
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "cup.png", cup);

        IdentifyCaptureActivity capture = Robolectric.buildActivity(IdentifyCaptureActivity.class,
                new Intent(app, IdentifyCaptureActivity.class)).setup().get();
        // the album picker answers request 4000 with the picked picture
        capture.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Advancing the main looper by 200 ms lets the work posted after the album result run
        // before confirm is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        capture.findViewById(R.id.tv_confirm).performClick();

        Intent result = Fixtures.nextStarted(capture);
        assertNotNull(result);
        assertEquals(AuditScanResultActivity.class.getName(), result.getComponent().getClassName());
        // Exactly one row: one confirmed scan counts once against the daily quota.
        assertEquals(1, HistoryDbManager.getInstance().getRecordTimeDao().loadAll().size());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v2/advanced_general"));

        // The result screen is built only from the started Intent, so what it shows comes from
        // that Intent or from state the confirm left behind.
        AuditScanResultActivity screen = Robolectric.buildActivity(AuditScanResultActivity.class, result).setup().get();
        assertEquals("马克杯", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("商品-容器", ((TextView) screen.findViewById(R.id.tv_category_value)).getText().toString());
    }
}
