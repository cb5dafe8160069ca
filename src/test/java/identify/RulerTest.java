/*
 * Checks the two ruler screens by dragging on them with synthetic touches and reading the result
 * text. Pixels and millimetres are converted using the screen's x dpi as pixels per inch. This way
 * one inch of drag must read as 2.54 cm whatever density the test device has.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static identify.Fixtures.touch;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tools.RuleActivity;
import app.tools.ToolContainerActivity;

/** The ruler tool (type 2, two handles on a vertical ruler) and the ruler page (DailyToolFragment3): a drag of one inch reads 2.54 cm. */
@RunWith(RobolectricTestRunner.class)
public class RulerTest {
    private float inch;

    @Before
    public void setUp() {
        // blankj Utils must hold the application before ScreenUtils can read the screen density.
        Utils.init(RuntimeEnvironment.getApplication());
        inch = ScreenUtils.getScreenXDpi();
    }

    @Test
    public void theRulerToolMeasuresBetweenItsHandles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 2);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        // Runs whatever the screen posted while starting before the ruler's size and padding are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View ruler = tool.findViewById(R.id.ruler_view);
        TextView result = tool.findViewById(R.id.tv_result);
        String cm = tool.getString(R.string.pub_identify_centimeter_unit);

        // the handles start at 1/4 and 4/5 of the ruler's length in millimetres
        float mm = (ruler.getHeight() - ruler.getPaddingTop() - ruler.getPaddingBottom()) / inch * 25.4f;
        // Worked example: a ruler 800 px tall inside its padding at 160 dpi is 127 mm, so the top
        // handle starts at 31.75 mm (200 px) and the bottom one at 101.6 mm (640 px). The drags
        // below then move the handles to 0 and to one inch, 25.4 mm apart, and the expected text
        // carries one decimal place.
        float start = (int) mm / 4f / 25.4f * inch;
        float end = (int) mm * 0.8f / 25.4f * inch;
        touch(ruler, MotionEvent.ACTION_DOWN, 10, start);
        touch(ruler, MotionEvent.ACTION_MOVE, 10, 0);
        touch(ruler, MotionEvent.ACTION_UP, 10, 0);
        touch(ruler, MotionEvent.ACTION_DOWN, 10, end);
        touch(ruler, MotionEvent.ACTION_MOVE, 10, inch);
        touch(ruler, MotionEvent.ACTION_UP, 10, inch);
        assertEquals("2.5" + cm, result.getText().toString());
    }

    @Test
    public void theRulerPageReadsTheDragInCentimetres() {
        RuleActivity page = Robolectric.buildActivity(RuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuleActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View ruler = page.findViewById(R.id.rule_view);

        // A single move event one inch right of the left padding is enough for this ruler; no down
        // event is sent first.
        touch(ruler, MotionEvent.ACTION_MOVE, ruler.getPaddingLeft() + inch, 10);
        assertEquals("2.54 CM", ((TextView) page.findViewById(R.id.tv_result)).getText().toString().trim());
    }
}
