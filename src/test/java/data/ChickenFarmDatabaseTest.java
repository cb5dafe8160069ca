/*
 * Exercises the chicken-farm record store on a Robolectric application. Each test reopens the same
 * database file through ChickenDaoOpenHelper and hands a new DaoSession to the
 * ChickenDatabaseHelper singleton. It then writes shacks and daily records through the helper's
 * insert and update methods and reads them back through its queries and summary builders. The two
 * private builders create rows and store them, so the tests only state counts and expected totals.
 * Because the helper is one shared instance, setUp replaces its session before every test so each
 * test works on the database it opened itself.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import lorvolin.ChickenDaoOpenHelper;
import lorvolin.ChickenDatabaseHelper;

/** The chicken-farm records through ChickenDatabaseHelper on the database the application opens. */
@RunWith(RobolectricTestRunner.class)
public class ChickenFarmDatabaseTest {
    /**
     * Milliseconds in one day; adding or subtracting multiples of it moves a timestamp across
     * calendar days in the date-window checks.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ChickenDatabaseHelper helper;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // as RaiseChickenApplication.initDatabase opens it
        Database db = new ChickenDaoOpenHelper(context, "chicken-db.db").getWritableDb();
        // The helper is a process-wide singleton, so the session is swapped in here rather than a
        // new helper being built.
        helper = ChickenDatabaseHelper.getInstance();
        helper.setDaoSession(new DaoMaster(db).newSession());
    }

    /**
     * Builds a shack row, stores it and puts the generated id back on the object so breed records
     * can point at it; a hide of 1 marks a shack the queries treat as hidden.
     */
    private ChickenFactoryRecord shack(String name, long alive, short hide) {
        ChickenFactoryRecord record = new ChickenFactoryRecord();
        record.setName(name);
        record.setCreateTime(System.currentTimeMillis());
        record.setSurvivalCount(alive);
        record.setHide(hide);
        // The id returned by insertFactory is kept on the record, and every later getId() call in
        // the tests relies on it.
        record.setId(helper.insertFactory(record));
        return record;
    }

    /**
     * Stores one daily breed record for a shack with the given time, live count, eggs, deaths and
     * feed; visibility keeps its default, and a test that needs a hidden day changes it
     * afterwards.
     */
    private ChickenBreedRecord day(long factoryId, long time, long alive, long eggs, long dead, double feed) {
        ChickenBreedRecord record = new ChickenBreedRecord();
        record.setFactoryId(factoryId);
        record.setRecordTime(time);
        record.setSurvivalCount(alive);
        record.setEggCount(eggs);
        record.setDeadCount(dead);
        record.setFeedAmount(feed);
        helper.insertBreedRecord(record);
        return record;
    }

    @Test
    public void firstRunSeedsTheSampleShackOnce() {
        // Called twice to show the seeding is guarded: the second call must not add a second
        // sample shack, so exactly one item is expected.
        helper.initDefaultData(context);
        helper.initDefaultData(context);

        List<RecordItemBean> items = helper.queryRecordItems(1, 10);
        assertEquals(1, items.size());
        RecordItemBean sample = items.get(0);
        assertEquals("参考模板1", sample.getName());
        assertEquals(50L, sample.getSurvivalCount());
        // six days were written, the second one hidden
        assertEquals(5, sample.getRecordList().size());
        // Compared as objects, so the boxed feed of the first visible record must be exactly 4.5.
        assertEquals(Double.valueOf(4.5), sample.getRecordList().get(0).getFeedAmount());
    }

    @Test
    public void savingADaySyncsTheShackWithTheLatestRecord() {
        ChickenFactoryRecord factory = shack("east", 100, (short) 0);
        // Formats now as yyyy/MM/dd and parses it back, which drops the time of day and gives
        // local midnight; the three records then fall on today and the two days before.
        long today = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), "yyyy/MM/dd");
        day(factory.getId(), today - 2 * DAY, 100, 80, 0, 4.5);
        day(factory.getId(), today - DAY, 97, 75, 3, 4.25);
        day(factory.getId(), today, 95, 70, 2, 5.75);

        // The result is the latest record's live count (today's 95), not the shack's starting 100,
        // and the next line shows it was also written onto the shack.
        assertEquals(95L, helper.syncSurvivalCount(factory.getId()));
        assertEquals(Long.valueOf(95), helper.getFactoryById(factory.getId()).getSurvivalCount());

        // Eggs, deaths and feed come from today's record only, so the earlier days' 80 and 75 eggs
        // are left out of the index.
        VerifyIndexBean index = helper.buildVerifyIndex();
        assertEquals(95L, index.getTotalAliveCount());
        assertEquals(70L, index.getTodayEggCount());
        assertEquals(2L, index.getTodayDeadCount());
        assertEquals(5.75, index.getTodayConsumeFeed(), 0.0);
    }

    @Test
    public void hiddenShacksAndRecordsStayOutOfTheIndex() {
        ChickenFactoryRecord shown = shack("shown", 10, (short) 0);
        shack("hidden", 40, (short) 1);
        long now = System.currentTimeMillis();
        ChickenBreedRecord hiddenDay = day(shown.getId(), now, 9, 5, 1, 1.0);
        // The record is stored visible first and then hidden through updateBreedRecord, so the
        // update path must keep the hide flag.
        hiddenDay.setHide((short) 1);
        helper.updateBreedRecord(hiddenDay);

        VerifyIndexBean index = helper.buildVerifyIndex();
        // Only the visible shack's stored 10 counts, the hidden shack's 40 is excluded, and
        // today's hidden record adds no eggs.
        assertEquals(10L, index.getTotalAliveCount());
        assertEquals(0L, index.getTodayEggCount());
        // a shack without visible records counts no chickens
        assertEquals(0L, helper.syncSurvivalCount(shown.getId()));
        // queryRecordItems lists only visible shacks, while queryFactoryPage returns both, the
        // hidden one included.
        assertEquals(1, helper.queryRecordItems(1, 10).size());
        assertEquals(2, helper.queryFactoryPage(1, 10).size());
    }

    @Test
    public void aDayIsFoundByItsDateWindow() {
        ChickenFactoryRecord factory = shack("north", 5, (short) 0);
        long dayStart = TimeUtils.string2Millis("2024/03/02", "yyyy/MM/dd");
        // The record sits five hours into the day, so it is inside the window that starts at
        // dayStart and outside the next day's window.
        day(factory.getId(), dayStart + 5 * 60 * 60 * 1000, 5, 3, 0, 1.5);

        assertNotNull(helper.getBreedRecordByDay(factory.getId(), dayStart));
        assertNull(helper.getBreedRecordByDay(factory.getId(), dayStart + DAY));
        assertTrue(helper.queryRecentBreedRecords(factory.getId()).size() == 1);
    }
}
