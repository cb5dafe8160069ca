/*
 * Drives two protractor dials with synthetic touches from Fixtures.touch and reads the angle text.
 * The first test opens ToolContainerActivity with toolType 1 and rebuilds the dial's centre and
 * radius from its size. It then drags the end handle from 90 to 45 degrees and toggles the status
 * button between re-measure and lock. The second test opens ProtractorActivity and moves one touch
 * to points whose angles around the bottom centre are known, checking the whole-degree readout.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static identify.Fixtures.touch;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.tools.ProtractorActivity;
import app.tools.ToolContainerActivity;

/** The protractor tool (type 1, a two-handle dial over the camera) and the protractor page (DailyToolFragment3, a half-circle dial): dragging shows the angle. */
@RunWith(RobolectricTestRunner.class)
public class ProtractorTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The camera permission is granted up front, so the camera-backed tool opens without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void draggingTheEndHandleShowsTheAngleAndLockTogglesWithReMeasure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 1);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        // Runs posted work before the dial's size and the angle text are read.
        shadowOf(Looper.getMainLooper()).idle();
        View dial = tool.findViewById(R.id.protractor_view);
        TextView angle = tool.findViewById(R.id.tv_angle);
        TextView status = tool.findViewById(R.id.tv_status);
        assertEquals("90" + tool.getString(R.string.pub_identify_angle), angle.getText().toString());

        // the dial's centre sits on its left edge, half way down its circle
        int radius = (int) (dial.getWidth() * 0.8f);
        if (radius * 2 > dial.getHeight()) {
            radius = (int) ((dial.getHeight() / 2) * 0.8f);
        }
        // centreY is the top margin (height minus diameter, halved) plus the radius; for 600 and
        // 240 that is 60 + 240 = 300.
        int centreY = (dial.getHeight() - radius * 2) / 2 + radius;
        // Half the radius, so the touches fall inside the circle. (r, centreY) lies straight right
        // of the left-edge centre, and (r, centreY - r) has equal right and up offsets, a
        // 45-degree line.
        float r = radius / 2f;
        touch(dial, MotionEvent.ACTION_DOWN, r, centreY);              // grabs the end handle at 90 degrees
        touch(dial, MotionEvent.ACTION_MOVE, r, centreY - r);          // up and to the right: 45 degrees
        touch(dial, MotionEvent.ACTION_UP, r, centreY - r);
        assertEquals("45" + tool.getString(R.string.pub_identify_angle), angle.getText().toString());

        // The first click switches the button to re-measure.
        status.performClick();
        assertEquals(tool.getString(R.string.pub_identify_re_measure), status.getText().toString());
        // Two seconds of looper time let delayed work from the first click run before the second
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        status.performClick();
        assertEquals(tool.getString(R.string.pub_identify_lock), status.getText().toString());
        // After re-measure the lock icon is hidden.
        assertEquals(View.INVISIBLE, tool.findViewById(R.id.iv_lock).getVisibility());
    }
    @Test
    public void theProtractorPageShowsTheDialAngleInWholeDegrees() {
        // DailyToolFragment3 opens the page with a plain intent
        ProtractorActivity page = Robolectric.buildActivity(ProtractorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProtractorActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dial = page.findViewById(R.id.protractor_view);
        TextView result = page.findViewById(R.id.tv_result);

        // the half circle stands on the middle of the dial's bottom edge; 45 degrees up to the right reads 135
        float d = Math.min(dial.getWidth(), dial.getHeight()) / 8f;
        // A down and then a move to the same point: the readout is checked after ACTION_MOVE. An
        // offset of (+d, -d) from the bottom centre is 45 degrees up to the right and reads 180 -
        // 45 = 135.
        touch(dial, MotionEvent.ACTION_DOWN, dial.getWidth() / 2f + d, dial.getHeight() - d);
        touch(dial, MotionEvent.ACTION_MOVE, dial.getWidth() / 2f + d, dial.getHeight() - d);
        assertEquals("135", result.getText().toString());
        // up to the left, a little under 30 degrees above the baseline: the fraction is dropped
        touch(dial, MotionEvent.ACTION_MOVE, dial.getWidth() / 2f - 2 * d, dial.getHeight() - 1.1f * d);
        assertEquals("28", result.getText().toString());
    }
}
