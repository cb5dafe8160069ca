/*
 * Only inflates its layout in onCreate; the three static helpers are not called here, and each
 * either does nothing or returns a fixed number.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hiiymbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_hiiymbr3);
    }

    public static void resetGrid(int count, int depth, double ratio) {
    }

    public static float readDelta(float base, long seed, int index) {
        return 0.19780725F;
    }

    /**
     * Returns the same value whatever the seed or the start and end floats.
     */
    public static double computeSpread(int seed, float start, float end) {
        return 0.40005070909066;
    }
}
