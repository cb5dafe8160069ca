/*
 * Opens the count-type sheet, the weather-index sheet and the detection spinner on a bare
 * FragmentActivity the way their callers do, then reads their lists through each dialog's views.
 * Every show is followed by a short looper idle, because the fragment transaction commits later
 * and the dialog has no views until it does. The count-type test binds one row by hand so it can
 * click that row's button and catch the pick the listener reports.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.identify.count.SelectCountTypeDialog;
import app.location.permission.WeatherIndexDialog;
import app.model.IndexItem;
import app.ui.dialog.photo.DetectionLoadingDialog;
import com.chicken.laifulucky.R;

/** The count-type and weather-index sheets and the detection spinner, opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class CountAndWeatherSheetsTest {
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void idle() {
        // Advances the main looper 50 ms, running the transactions show() posted, so getDialog()
        // returns a dialog with its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void theCountTypeSheetListsRebarBambooAndLegumesAndReturnsThePick() {
        List<Integer> picked = new ArrayList<>();
        SelectCountTypeDialog sheet = new SelectCountTypeDialog();
        sheet.setListener(item -> picked.add(item.getCountTypeId()));
        sheet.showWithType(host.getSupportFragmentManager(), "countType", 1202);
        idle();
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv_count_type);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // The holder is created and bound outside the list's layout, so the third row can be
        // clicked without scrolling to it.
        RecyclerView.ViewHolder legumes = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(legumes, 2);
        legumes.itemView.findViewById(R.id.tv_use_status).performClick();
        idle();
        // The listener reports only the one pick, id 1203 from the third row, and the sheet then
        // dismisses itself.
        assertEquals("[1203]", picked.toString());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theWeatherIndexSheetShowsTheItemsItIsGiven() {
        List<IndexItem> items = new ArrayList<>();
        // Three items go in, and the test expects exactly three rows out: the sheet shows the list
        // it is given.
        for (String title : new String[]{"穿衣", "紫外线", "运动"}) {
            IndexItem item = new IndexItem();
            item.setTitle(title);
            item.setDesc(title + "指数");
            items.add(item);
        }
        WeatherIndexDialog sheet = new WeatherIndexDialog();
        sheet.showWithItems(host.getSupportFragmentManager(), "weatherIndexDialog", items);
        idle();
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv_content);
        assertEquals(3, list.getAdapter().getItemCount());

        // The spinner is shown through the same fragment manager while the weather sheet is still
        // open.
        DetectionLoadingDialog spinner = new DetectionLoadingDialog();
        spinner.show(host.getSupportFragmentManager(), "detectionLoading");
        idle();
        assertTrue(spinner.isAdded());
    }
}
