/*
 * Calls applyAdjustment, a static method with an empty body, before inflating a fixed layout in
 * onCreate. computeFactor returns a constant double.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ydmctnri2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(434388814, 0.53849506F);
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_ydmctnri2);
    }

    public static double computeFactor(long value) {
        double computeFactor = 0.3983310055084479;
        return computeFactor;
    }

    /**
     * Does nothing for any seed or level.
     */
    public static void applyAdjustment(int seed, float level) {
    }

}
