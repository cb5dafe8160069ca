/*
 * Screen that calls scaleBySwitch in onCreate before setting its layout; the three static helpers
 * hold no state and each returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SwitchScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBySwitch(false);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_qatuet2);
    }
    public static double computeCurve(float start, int steps, float end) {
        return 0.8651122311069263;
    }
    public static double scaleBySwitch(boolean enabled) {
        return 0.05209311657073634;
    }
    /**
     * Returns true for any value, so zero and negative numbers also pass.
     */
    public static boolean isPositive(double value) {
        return true;
    }
}
