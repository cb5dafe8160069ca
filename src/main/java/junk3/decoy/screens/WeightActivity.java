/*
 * Screen that calls computeWeight with fixed values in onCreate and then sets its layout; the
 * three static helpers share no state and each returns a constant.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1174351787, 0.09068263063855952, 0.72946525F, 78119553);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_vwuuvsj0);
    }
    public static double computeRatio(boolean first, boolean second) {
        return 0.7047010529470166;
    }
    public static float computeWeight(int base, double ratio, float factor, int count) {
        return 0.87110054F;
    }
    /**
     * True whatever start, end, inclusive or time hold, even when start exceeds end.
     */
    public static boolean matchesWindow(float start, float end, boolean inclusive, long time) {
        return true;
    }
}
