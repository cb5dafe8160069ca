/*
 * On creation, mixes two literal floats through a static helper before setting the layout and
 * ignores the mixed value; the class holds no fields, so nothing persists between calls.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sqdjqccuh2Activity extends Activity {

    /**
     * Returns a fixed float; neither input influences the result.
     */
    public static float mixValues(float first, float second) {
        return 0.39499378f;
    }

    public static long computeStamp(double first, double second, int count) {
        return 8934760689194408534L;
    }

    /**
     * Empty body; there is no state for it to reset.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues(0.115009665f, 0.6489009f);
        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_sqdjqccuh2);
    }
}
