/*
 * Runs the focus timer of tool detail type 12 wholly on the main looper's clock: start, ten
 * minutes, then past the end. The focus screen is the detail screen's first fragment, and the
 * success sheet is looked for among that fragment's child fragments.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.permission.dialog.FocusSuccessDialog;
import app.tools.ToolDetailActivity;

/** The 25-minute focus timer (tool detail type 12): it counts down, and at the end resets and congratulates. */
@RunWith(RobolectricTestRunner.class)
public class FocusTimerTest {

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void twentyFiveMinutesCountDownThenTheSuccessSheetShows() {
        ToolDetailActivity screen = Robolectric.buildActivity(ToolDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", 12)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment focus = screen.getSupportFragmentManager().getFragments().get(0);
        TextView time = screen.findViewById(R.id.tv_time);
        assertEquals("25:00", time.getText().toString());

        screen.findViewById(R.id.tv_start).performClick();
        // 10 min and 500 ms on; depending on where the one-second ticks fall, the text reads 15:00
        // or 14:59, and both are accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusMillis(500));
        String left = time.getText().toString();
        assertTrue(left, left.equals("15:00") || left.equals("14:59"));

        // Another 16 min makes 26 in all, past the 25-minute end, by which time the text must be
        // back at 25:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertEquals("25:00", time.getText().toString());
        assertTrue(focus.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FocusSuccessDialog));
    }
}
