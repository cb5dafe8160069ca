/*
 * Calls drawFrame with fixed values, then sets its layout on creation.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qcwmn7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drawFrame(-4701369346001198717l,0.3296368f,0.054395437f);
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_qcwmn7);
    }

    /**
     * Does nothing with the timestamp or coordinates; the empty body draws no frame.
     */
    public static void drawFrame(long timestamp, float x, float y){}
}
