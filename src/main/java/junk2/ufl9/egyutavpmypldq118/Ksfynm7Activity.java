/*
 * Passes two floats and a count to computeBlend, ignoring the returned double, before the layout
 * is set.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ksfynm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.95075196F, 0.8426879F, -1416852453);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_ksfynm7);
    }

    /**
     * Returns a constant; left, right and count do not affect it.
     */
    public static double computeBlend(float left, float right, int count) {
        return 0.9716626597231376;
    }
}
