/*
 * Opens each tool activity from a plain Intent through the full Robolectric lifecycle and checks
 * that it keeps running or shows the right content. open() builds an activity to the resumed state
 * and drains the main looper, so work posted during creation has run before the assertions. The
 * counter test clicks its buttons directly. The history test seeds the database, passes the loaded
 * bean through KeyValueStore and opens the detail screen, which reads the bean from there rather
 * than from the Intent.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.PhotoBean;
import app.history.HistoryDbManager;
import app.identify.count2.CountHistoryDetailActivity;
import app.identify.fragment.FocusMomentFragment;
import app.identify.fragment.ToolDetailFragment;
import app.media.KeyValueStore;
import app.tools.CounterActivity;
import app.tools.FlashlightActivity;
import app.tools.MirrorActivity;
import app.tools.ProtractorActivity;
import app.tools.RuleActivity;
import app.tools.ToolDetailActivity;
import com.chicken.laifulucky.R;

/** The daily-tool screens, each opened from the Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void eachDailyToolScreenOpens() {
        // The array is a raw Class array. Each screen gets an Intent with no extras, so it must
        // cope with missing data and not finish.
        for (Class<? extends Activity> screen : new Class[]{RuleActivity.class, ProtractorActivity.class, MirrorActivity.class,
                FlashlightActivity.class, CounterActivity.class}) {
            Activity activity = open(screen, intent(screen));
            // The simple name is the failure message, so a failure names the screen that closed
            // itself.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
        // ToolIndexFragment: level and compass Q&A are type 4 and 3, the focus timer is 12
        Fragment compass = open(ToolDetailActivity.class, intent(ToolDetailActivity.class).putExtra("type", 3))
                .getSupportFragmentManager().getFragments().get(0);
        // The activity hosts a single fragment, so the first one in the manager is the one the
        // type extra chose.
        assertEquals(ToolDetailFragment.class, compass.getClass());
        Fragment focus = open(ToolDetailActivity.class, intent(ToolDetailActivity.class).putExtra("type", 12))
                .getSupportFragmentManager().getFragments().get(0);
        assertEquals(FocusMomentFragment.class, focus.getClass());
    }

    @Test
    public void theCounterCountsUpAndDownButNotBelowZeroAndResets() {
        CounterActivity counter = open(CounterActivity.class, intent(CounterActivity.class));
        TextView number = counter.findViewById(R.id.tv_count_number);
        counter.findViewById(R.id.add_view).performClick();
        counter.findViewById(R.id.add_view).performClick();
        counter.findViewById(R.id.subtract_view).performClick();
        // Two adds and one subtract give 1.
        assertEquals("1", number.getText().toString());
        counter.findViewById(R.id.subtract_view).performClick();
        counter.findViewById(R.id.subtract_view).performClick();
        // Two more subtracts from 1 stop at 0 and don't go to -1.
        assertEquals("0", number.getText().toString());
        counter.findViewById(R.id.add_view).performClick();
        // Reset returns the count to 0, here from 1.
        counter.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", number.getText().toString());
    }

    @Test
    public void aSavedCountOpensFromTheHistoryWithItsTotalAndUnit() {
        HistoryDbManager store = HistoryDbManager.getInstance();
        // The session is set to null before initDatabase, so the DAOs used below come from the
        // session that this call creates.
        store.setDaoSession(null);
        store.initDatabase(RuntimeEnvironment.getApplication());
        // insert returns the new row id, which links the boxes below to this photo.
        long id = store.getCountObjectDao().insert(new PhotoBean(null, "/sdcard/count.jpg", 1201, "2024-05-01", 0, 0));
        // Two boxes are inserted, so the total on the detail screen should read 2.
        for (int i = 0; i < 2; i++) {
            app.dao.LocationBean box = new app.dao.LocationBean();
            box.setPhotoId(id);
            box.setLeft(10 * i);
            store.getLogDao().insert(box);
        }
        // The bean is read back through the grouped query, so the screen gets it as the history
        // list would pass it on, with its stored id.
        PhotoBean saved = store.queryGroupedByCreateDate().get(0).getPhotos().get(0);
        // The detail activity takes its data from this key, not from Intent extras.
        KeyValueStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", saved);

        CountHistoryDetailActivity detail = open(CountHistoryDetailActivity.class, intent(CountHistoryDetailActivity.class));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_total_count)).getText().toString());
        // The unit label comes from a string resource, so it is compared with getString rather
        // than with literal text.
        assertEquals(detail.getString(R.string.pub_identify_unit_root), ((TextView) detail.findViewById(R.id.tv_unit)).getText().toString());
    }
}
