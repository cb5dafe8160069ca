/*
 * Inserts rows directly through the HistoryDbManager singleton's DAOs and checks the three queries
 * built on them. setUp drops the singleton's session and calls initDatabase again, so each test
 * gets a new session on the test application; the empty-history test depends on starting with no
 * rows.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dao.AICartoonHistoryDao;
import app.dao.RareBean;
import app.dao.Record;
import app.history.HistoryDbManager;
import app.model.HistoryItem;

/** The history store's queries that the history list, the cartoon history and the rare-item rule read. */
@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {
    private HistoryDbManager manager;

    @Before
    public void setUp() {
        manager = HistoryDbManager.getInstance();
        manager.setDaoSession(null);
        manager.initDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void historyIsGroupedByDateNewestFirstWithoutDeletedRecords() {
        // The 0/1 argument marks deletion; rows marked 1 are left out of every query.
        manager.getHistoryDao().insert(new Record(null, "2024-05-01", 2, "/a.jpg", 0, "text a"));
        manager.getHistoryDao().insert(new Record(null, "2024-05-01", 2, "/b.jpg", 1, "deleted"));
        manager.getHistoryDao().insert(new Record(null, "2024-05-03", 4, "/c.jpg", 0, ""));
        // 2024-05-02 holds only a deleted record, so it produces no group at all rather than an
        // empty one.
        manager.getHistoryDao().insert(new Record(null, "2024-05-02", 2, "/d.jpg", 1, "only deleted"));

        List<HistoryItem> groups = manager.queryGroupedHistory();

        // Only 05-03 and 05-01 remain, newest first, and 05-01 keeps just its undeleted record.
        assertEquals(2, groups.size());
        assertEquals("2024-05-03", groups.get(0).getDate());
        assertEquals("2024-05-01", groups.get(1).getDate());
        assertEquals(1, groups.get(1).getRecords().size());
        assertEquals("text a", groups.get(1).getRecords().get(0).getExtra());
    }

    @Test
    public void noHistoryGivesNoGroups() {
        // An empty table gives null, not an empty list, so callers must check for null.
        assertNull(manager.queryGroupedHistory());
    }

    @Test
    public void theRareLimitIsTenRareItemsToday() {
        long now = System.currentTimeMillis();
        // Three days old: rare, but not from today, so it never counts toward the limit.
        manager.getRareDataDao().insert(new RareBean(null, true, now - 3L * 24 * 3600 * 1000));
        // Nine rare and nine ordinary rows today; nine rare rows are still under the limit.
        for (int i = 0; i < 9; i++) {
            manager.getRareDataDao().insert(new RareBean(null, true, now));
            manager.getRareDataDao().insert(new RareBean(null, false, now));
        }
        assertFalse(manager.hasRareDataToday());
        // The tenth rare row today reaches the limit.
        manager.getRareDataDao().insert(new RareBean(null, true, now));
        assertTrue(manager.hasRareDataToday());
    }

    @Test
    public void cartoonHistoryPagesNewestFirstAndSkipsDeleted() {
        for (long i = 1; i <= 5; i++) {
            // Row 4 is marked deleted, so the live rows newest first are 5, 3, 2, 1. Pages are
            // 1-based: page 1 of size 2 is 5 and 3, page 2 is 2 and 1.
            manager.getHistoryRecordDao().insert(new AICartoonHistoryDao(null, "/cartoon" + i, "/original" + i, i, i == 4 ? 1 : 0));
        }
        List<AICartoonHistoryDao> first = manager.queryPage(1, 2);
        assertEquals(2, first.size());
        assertEquals("/cartoon5", first.get(0).getImgCartoonFilePath());
        assertEquals("/cartoon3", first.get(1).getImgCartoonFilePath());
        List<AICartoonHistoryDao> second = manager.queryPage(2, 2);
        assertEquals(2, second.size());
        assertEquals("/cartoon1", second.get(1).getImgCartoonFilePath());
        // A page past the last row is empty, not null.
        assertEquals(0, manager.queryPage(3, 2).size());
    }
}
