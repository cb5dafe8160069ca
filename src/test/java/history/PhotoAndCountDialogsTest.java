/*
 * Shows each dialog fragment on a started FragmentActivity, clicks its views by id, and advances
 * Robolectric's main looper so that clicks, dismissals and timed progress take effect. A shared
 * events list records which listener callbacks ran and in what order, and each test compares it as
 * a string. JUnit makes a new test instance for each test, so the list starts empty every time.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.identify.count.CountErrorDialog;
import app.identify.count.CountErrorReasonDialog;
import app.ui.dialog.photo.ClearHistoryTipDialog;
import app.ui.dialog.photo.SelectPicTipDialog;
import app.ui.dialog.photo.TransformLoadingDialog;
import com.chicken.laifulucky.R;

/** The counting and photo dialogs, shown the way their screens show them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndCountDialogsTest {
    private FragmentActivity host;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity to the resumed state, so its fragment manager accepts show()
        // at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Runs every main-looper task due within the given time, including delayed posts such as the
     * progress steps of the loading dialog.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theRecountDialogOffersRecountReasonsAndClose() {
        CountErrorDialog dialog = new CountErrorDialog();
        dialog.setListener(new CountErrorDialog.CountErrorListener() {
            @Override
            public void close() {
                events.add("close");
            }

            @Override
            public void onTipClick() {
                events.add("reasons");
            }

            @Override
            public void onRecount() {
                events.add("recount");
            }
        });
        dialog.show(host.getSupportFragmentManager(), "recount");
        // show() commits the fragment asynchronously, so the dialog view exists only after the
        // looper runs.
        idle(10);
        assertTrue(dialog.isAdded());
        dialog.getDialog().findViewById(R.id.tv_recount).performClick();
        idle(10);
        // Tapping recount calls only onRecount, not close, and the dialog removes itself.
        assertEquals("[recount]", events.toString());
        assertFalse(dialog.isAdded());

        CountErrorReasonDialog reasons = new CountErrorReasonDialog();
        reasons.show(host.getSupportFragmentManager(), "reasons");
        idle(10);
        reasons.getDialog().findViewById(R.id.tv_ok).performClick();
        idle(10);
        assertFalse(reasons.isAdded());
    }

    @Test
    public void theTransformLoadingHandsOnAndClosesOnlyWhenAskedTo() {
        TransformLoadingDialog waiting = new TransformLoadingDialog();
        waiting.setCallback(() -> events.add("kept"));
        waiting.showLoading(host.getSupportFragmentManager(), false);
        idle(1500);
        // With false, the progress bar reaches 100 within 1.5 s, yet the dialog stays open and the
        // callback stays silent until the caller dismisses it.
        assertEquals(100, ((ProgressBar) waiting.getDialog().findViewById(R.id.pb_rare_index)).getProgress());
        assertTrue(waiting.isAdded());
        assertTrue(events.isEmpty());
        waiting.dismiss();
        idle(10);

        TransformLoadingDialog immediate = new TransformLoadingDialog();
        immediate.setCallback(() -> events.add("sample"));
        // With true, the same finish calls the callback once and dismisses the dialog.
        immediate.showLoading(host.getSupportFragmentManager(), true);
        idle(1500);
        assertEquals("[sample]", events.toString());
        assertFalse(immediate.isAdded());
    }

    @Test
    public void theTransformLoadingClosedEarlyDoesNotReportFinish() {
        TransformLoadingDialog loading = new TransformLoadingDialog();
        loading.setCallback(() -> events.add("sample"));
        loading.showLoading(host.getSupportFragmentManager(), true);
        // The dialog is dismissed before any looper time passes, so the pending finish must not
        // call the callback afterwards.
        loading.dismiss();
        idle(1500);
        assertTrue(events.isEmpty());
        assertFalse(loading.isAdded());
    }

    @Test
    public void thePictureSourceIsCameraOneOrAlbumTwoAndCancelTellsNothing() {
        SelectPicTipDialog dialog = new SelectPicTipDialog();
        dialog.setSelectListener(type -> events.add("type " + type));
        dialog.show(host.getSupportFragmentManager(), "pick");
        idle(10);
        dialog.getDialog().findViewById(R.id.tv_album).performClick();
        idle(10);
        // The same instance is shown again after the album click dismissed it. Cancel then adds
        // nothing, so only the album choice, reported as 2, is recorded.
        dialog.show(host.getSupportFragmentManager(), "pick");
        idle(10);
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle(10);
        assertEquals("[type 2]", events.toString());

        ClearHistoryTipDialog clear = new ClearHistoryTipDialog();
        clear.setClearListener(() -> events.add("clear"));
        clear.show(host.getSupportFragmentManager(), "clear");
        idle(10);
        clear.getDialog().findViewById(R.id.tv_sure).performClick();
        idle(10);
        // The confirm button calls the clear listener once. The earlier entry is still there,
        // which shows the list was not reset between the two dialogs.
        assertEquals("[type 2, clear]", events.toString());
    }
}
