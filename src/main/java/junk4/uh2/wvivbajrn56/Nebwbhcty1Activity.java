/*
 * Displays one screen from the activity_nebwbhcty1 layout. Before the layout is set, onCreate
 * calls computeDelay and ignores its long result. Every static helper here returns a constant, so
 * callers get the same value for any inputs.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nebwbhcty1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-1774544443, 0.20922011F);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_nebwbhcty1);
    }

    public static boolean isEnabledFor(int offset, boolean flag) {
        return true;
    }

    public static long computeDelay(int offset, float rate) {
        return -7380324217765032173L;
    }

    /**
     * Returns false even when enabled is true and count, score and rate are large.
     */
    public static boolean checkThreshold(boolean enabled, int count, double score, float rate) {
        return false;
    }

    public static int roundToCount(double value) {
        return -415014725;
    }

    public static int sumWeights(int first, float second, int third, double fourth) {
        return -171024152;
    }
}
