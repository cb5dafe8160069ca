/*
 * Displays one screen inflated from a layout resource, after a call to a static helper whose
 * boolean result is dropped. Each helper ignores its arguments and returns a fixed value or does
 * nothing, so no state is shared and call order has no effect.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Biglolvk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		isEnabled(false, true, 0.6110720442166845, 0.37307346f);
        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_biglolvk0);
    }

	    public static double computeScore(boolean flag, long total, double step) {
        return 0.28262763832906523;
    }

    public static void applyOffset(boolean mode, float limit) {
    }

    public static boolean isEnabled(boolean mode, boolean state, double rate, float delta) {
        return false;
    }

    public static boolean checkThreshold(float base, boolean reverse, int ivalue, int iparam) {
        return true;
    }

    public static void updateTimer(long ltime, long ltime1, float base) {
    }
}
