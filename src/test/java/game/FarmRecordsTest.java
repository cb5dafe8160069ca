/*
 * Runs the farm record-keeping screens against the same chicken database file the application
 * opens, bound to the ChickenDatabaseHelper singleton in setUp. Each test fills a screen's
 * EditTexts, taps commit and then polls until the screen finishes. The save runs as an IO task
 * whose result comes back on the main looper. The stored rows are then read back through the
 * helper. Finally, the index fragment is attached and must show the totals those rows produce.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static game.GameTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import lorvolin.ChickenDaoOpenHelper;
import lorvolin.ChickenDatabaseHelper;
import vch.qfq.raise_chicken_lib.R;

/**
 * The farm record-keeping tool through its screens: a new shack is stored (a taken name is
 * refused), and today's record of a shack is stored, recounts the shack's live birds and shows in
 * the index page's totals.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmRecordsTest {

    private ChickenDatabaseHelper helper;

    @Before
    public void setUp() {
        Database db = new ChickenDaoOpenHelper(RuntimeEnvironment.getApplication(), "chicken-db.db").getWritableDb();
        helper = ChickenDatabaseHelper.getInstance();
        helper.setDaoSession(new DaoMaster(db).newSession());
    }

    /** Waits for the screen's IO task and its result on the main thread. */
    private static void settle(android.app.Activity activity) throws InterruptedException {
        // Gives up after ten seconds, so a screen that never finishes fails the assertions instead
        // of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            // The short real sleep lets the background task progress; idling the main looper then
            // runs whatever it has posted back.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the create-shack screen, types the name and starting bird count, and submits without
     * waiting, so callers settle or idle the screen themselves.
     */
    private CreateChickenShackActivity newShack(String name, String count) {
        CreateChickenShackActivity screen = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        type(screen, R.id.et_shack_name, name);
        type(screen, R.id.et_chick_count, count);
        screen.findViewById(R.id.tv_commit).performClick();
        return screen;
    }

    /**
     * Finds a visible shack by exact name, or returns null when none matches.
     */
    private ChickenFactoryRecord stored(String name) {
        for (ChickenFactoryRecord record : helper.queryAllVisibleFactories()) {
            if (name.equals(record.getName())) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void newShackIsStoredAndATakenNameIsRefused() throws Exception {
        CreateChickenShackActivity screen = newShack("North", "50");
        settle(screen);
        assertTrue(screen.isFinishing());
        ChickenFactoryRecord shack = stored("North");
        assertNotNull(shack);
        // The typed "50" is stored as the shack's live count.
        assertEquals(50L, (long) shack.getSurvivalCount());

        CreateChickenShackActivity again = newShack("North", "20");
        // A fixed second of main-looper time is used instead of settle, because a refused name
        // leaves the screen open and settle would wait its full ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void todaysRecordIsStoredAndRecountsTheLiveBirds() throws Exception {
        // Inserted directly so the record screen has a real factoryId to write against.
        ChickenFactoryRecord shack = new ChickenFactoryRecord();
        shack.setName("South");
        shack.setSurvivalCount(50L);
        shack.setHide((short) 0);
        shack.setCreateTime(System.currentTimeMillis());
        long id = helper.insertFactory(shack);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChickenShackRecordActivity.class)
                .putExtra("factoryId", id).putExtra("factoryName", "South")
                .putExtra("itemPosition", 0).putExtra("recordItemPosition", 0);
        CreateChickenShackRecordActivity screen = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        type(screen, R.id.et_alive_count, "47");
        // Feed is typed with three decimals; the assertions below expect 3.46, so it is stored and
        // shown rounded to two places.
        type(screen, R.id.et_loss, "3.456");
        type(screen, R.id.et_egg, "12");
        type(screen, R.id.et_died, "3");
        screen.findViewById(R.id.tv_commit).performClick();
        settle(screen);

        List<ChickenBreedRecord> records = helper.queryRecentBreedRecords(id);
        assertEquals(1, records.size());
        assertEquals(12L, (long) records.get(0).getEggCount());
        assertEquals(3L, (long) records.get(0).getDeadCount());
        assertEquals(3.46, records.get(0).getFeedAmount(), 0.0001);
        // Saving the record replaced the shack's live count of 50 with the typed 47.
        assertEquals(47L, (long) helper.getFactoryById(id).getSurvivalCount());

        // the tool's index page totals today's records and the live birds of every shack
        ProductionRecordsIndexFragment index = ProductionRecordsIndexFragment.newInstance();
        // A bare host activity carries the fragment; commitNow attaches it at once, so its view
        // exists for the lookups below.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, index).commitNow();
        TextView eggs = index.getView().findViewById(R.id.tv_egg);
        RecyclerView list = index.getView().findViewById(R.id.rv_content);
        // the page also loads its record list; waited for, so that no reply lands in the next test
        waitFor(() -> eggs.getText().length() > 0 && list.getChildCount() > 0);
        assertEquals("12只", eggs.getText().toString());
        assertEquals("3只", ((TextView) index.getView().findViewById(R.id.tv_dead)).getText().toString());
        assertEquals("3.46千克", ((TextView) index.getView().findViewById(R.id.tv_consumption)).getText().toString());
        // Compared with the helper's own sum rather than 47, because the total covers every shack
        // in the database, not only this one.
        assertEquals(helper.sumSurvivalCount() + "只", ((TextView) index.getView().findViewById(R.id.tv_total_alive)).getText().toString());
    }
}
