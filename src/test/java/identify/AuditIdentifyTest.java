/*
 * Drives the audit result screen with a SearchResult placed in KeyValueStore and a photo written
 * to the app's files. It checks the name and score the screen shows, and that each opening counts
 * toward the daily limit for that identify type in HistoryDbManager. A second test fills the
 * record table directly to check the daily count per type that the general scan uses. Fixtures
 * opens the history database for the current application before anything is counted.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.util.Collections;

import app.dao.IdentifyRecordDao;
import app.history.HistoryDbManager;
import app.identify.audit.camera.AuditResultActivity;
import app.media.KeyValueStore;
import app.model.ResultItem;
import app.model.ocr.SearchResult;

/** Audit-platform identify: the result is shown and saved; three a day per type, then no more. */
@RunWith(RobolectricTestRunner.class)
public class AuditIdentifyTest {

    @org.junit.Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void resultIsShownAndSavedAndThirdUseReachesTheDailyLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Fixtures.openHistory(app);
        // The photo path goes in the Intent, so the screen needs a real file at that path.
        File photo = Fixtures.write(new File(app.getFilesDir(), "audit/identify"), "pic.jpeg", Fixtures.picture(Color.GREEN));
        // Before any result screen opens, type 4 has no uses today.
        assertFalse(HistoryDbManager.getInstance().isIdentifyCountReached(4));
        for (int i = 0; i < 3; i++) {
            ResultItem item = new ResultItem();
            item.setName("龟背竹");
            item.setScore(0.87654);
            SearchResult result = new SearchResult();
            result.setResult(Collections.singletonList(item));
            // The result is put before each build, because the screen reads this key when it is
            // created.
            KeyValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
            AuditResultActivity screen = Robolectric.buildActivity(AuditResultActivity.class,
                    new Intent(app, AuditResultActivity.class).putExtra("originalFilePath", photo.getAbsolutePath())
                            .putExtra("IDENTIFY_TYPE", 4)).setup().get();
            assertEquals("龟背竹", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
            // The score 0.87654 is shown as a percentage with two decimals: 87.654 rounds to
            // 87.65.
            assertEquals("87.65%", ((TextView) screen.findViewById(R.id.tv_similarity_value)).getText().toString());
        }
        // Three openings of type 4 reach its limit while type 5 stays free, so uses are counted
        // per type.
        assertTrue(HistoryDbManager.getInstance().isIdentifyCountReached(4));
        assertFalse(HistoryDbManager.getInstance().isIdentifyCountReached(5));
    }

    /** The general-object scan (ScanAuditFragment) allows fifteen captures a day; earlier days do not count. */
    @Test
    public void theGeneralScanAllowsFifteenCapturesADay() {
        Fixtures.openHistory(RuntimeEnvironment.getApplication());
        HistoryDbManager store = HistoryDbManager.getInstance();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 20; i++) {
            // Twenty records of type 2 are dated two days back. They fall outside today and must
            // not count.
            store.getRecordTimeDao().insert(new IdentifyRecordDao(null, now - 2L * 24 * 3600 * 1000, 2));
        }
        for (int i = 0; i < 14; i++) {
            store.getRecordTimeDao().insert(new IdentifyRecordDao(null, now, 2));
        }
        // Fourteen records today is below the limit of 15.
        assertFalse(store.isRecordCountReached(2, 15));
        store.getRecordTimeDao().insert(new IdentifyRecordDao(null, now, 2));
        // The fifteenth record reaches the limit: the check turns true once the count equals the
        // limit.
        assertTrue(store.isRecordCountReached(2, 15));
        // Records of type 2 don't count toward type 3.
        assertFalse(store.isRecordCountReached(3, 15));
    }
}
