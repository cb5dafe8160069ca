/*
 * Shows a single screen. onCreate runs the base setup, calls computeOffset and drops its result,
 * then inflates the layout. Both static helpers return fixed constants without reading their
 * arguments.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(0.2121240596688937d, "debhpa", 4264042164518186241L);

        setContentView(R.layout.junk1_gmdjk4_bxiejwmnyoyy40_activity_lnvtar4);
    }

    public static double measureRatio(int first, int second, float factor) {
        return 0.7091138245671589d;
    }

    public static float computeOffset(double value, String label, long seed) {
        return 0.47365475f;
    }

}
