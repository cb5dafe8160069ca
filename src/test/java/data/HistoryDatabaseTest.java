/*
 * Checks the history database that HistoryDbManager opens for the application. setUp clears the
 * singleton manager's session and calls initDatabase, so every test starts from its own
 * initialisation. Tests write rows directly through the DAOs the manager exposes. They then read
 * the rows back through its query methods, which join counts with their boxes and identify records
 * with their candidates. The same query methods count recent rows for the daily-use limit and the
 * rare-scan rule.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dao.IdentifyRecordDao;
import app.dao.ImageInfoBean;
import app.dao.LocationBean;
import app.dao.PhotoBean;
import app.dao.RareBean;
import app.dao.Record;
import app.history.HistoryDbManager;
import app.model.HistoryGroup;

/** The history database as the application opens it through HistoryDbManager. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {
    private HistoryDbManager manager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = HistoryDbManager.getInstance();
        // Cleared first because the manager is a singleton shared by every test in the process.
        manager.setDaoSession(null);
        manager.initDatabase(context);
    }

    @Test
    public void aCountOfAnyTypeIsStoredAndReadBackWithItsBoxes() {
        // CountResultActivity: width carries the count type, height the delete flag
        PhotoBean count = new PhotoBean(null, "/sdcard/count.jpg", 2, "2024-05-01", 0, 0);
        // The generated id links the box row below to this count.
        long id = manager.getCountObjectDao().insert(count);
        LocationBean box = new LocationBean();
        box.setPhotoId(id);
        box.setLeft(10);
        box.setTop(20);
        manager.getLogDao().insert(box);

        // Counts are grouped by their creation date string; one count on one date gives one group,
        // whose first photo carries its boxes.
        List<HistoryGroup> groups = manager.queryGroupedByCreateDate();
        assertNotNull(groups);
        assertEquals(1, groups.size());
        PhotoBean stored = groups.get(0).getPhotos().get(0);
        assertEquals(2, stored.getPhotoWidth());
        assertEquals(0, stored.getPhotoHeight());
        assertEquals(1, stored.getLocations().size());
        assertEquals(20, stored.getLocations().get(0).getTop());

        // A height of 1 marks the count deleted under the convention noted above, and the change
        // is written through the manager.
        stored.setPhotoHeight(1);
        manager.updateCountObject(stored);
        // a date whose counts are all deleted forms no group
        assertEquals(0, manager.queryGroupedByCreateDate().size());
    }

    @Test
    public void anIdentifyRecordKeepsItsCandidates() {
        Record record = new Record(null, "2024-05-01", 1, "/sdcard/plant.jpg", 0, "");
        long id = manager.getHistoryDao().insert(record);
        // The last constructor argument is the parent record's id, which is how the candidate
        // shows up among that record's children below.
        manager.getTypeDao().insert(new ImageInfoBean(null, "url", "baike", "desc", 0.9, "rose", "red", "2024", id));

        List<Record> list = manager.queryHistoryList();
        assertEquals(1, list.size());
        assertEquals("rose", list.get(0).getChildren().get(0).getImageTag());
    }

    @Test
    public void theDailyUseLimitCountsTodaysRecordsOfOneType() {
        long now = System.currentTimeMillis();
        manager.getRecordTimeDao().insert(new IdentifyRecordDao(null, now, 1));
        manager.getRecordTimeDao().insert(new IdentifyRecordDao(null, now, 1));
        manager.getRecordTimeDao().insert(new IdentifyRecordDao(null, now, 2));
        // Three days old, so it lies outside today and must not count toward type 1's total.
        manager.getRecordTimeDao().insert(new IdentifyRecordDao(null, now - 3L * 24 * 60 * 60 * 1000, 1));

        // Type 1 has two records today, so a limit of 2 is reached and a limit of 3 is not; type
        // 2's single record stays under 2.
        assertTrue(manager.isRecordCountReached(1, 2));
        assertFalse(manager.isRecordCountReached(1, 3));
        assertFalse(manager.isRecordCountReached(2, 2));
    }

    @Test
    public void theRareScanLogForcesARareAfterTwoCommonOnes() {
        long now = System.currentTimeMillis();
        manager.getRareDataDao().insert(new RareBean(null, true, now - 2000));
        manager.getRareDataDao().insert(new RareBean(null, false, now - 1000));
        // After one rare scan and one common scan, the two latest are not both common, so no rare
        // scan is forced yet.
        assertFalse(manager.hasTwoContinuousRareData());
        manager.getRareDataDao().insert(new RareBean(null, false, now));
        // The two newest scans are now both common, which is the case that forces a rare one.
        assertTrue(manager.hasTwoContinuousRareData());
        assertFalse(manager.hasRareDataToday());
    }
}
