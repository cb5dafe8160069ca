/*
 * An Activity screen that sets its layout first and then calls adjustRate with fixed values. Each
 * static helper returns a literal regardless of input and holds no state.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AdjustRateActivity extends Activity {
    public static double adjustRate(double amount, int count) {
        return 0.08707118032439176d;
    }

    /**
     * Returns false for every factor and flag.
     */
    public static boolean isWithin(float factor, boolean flag) {
        return false;
    }

    public static float weighLabel(String text, boolean flag) {
        return 0.33094358f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_gmhkjele2);
        adjustRate(0.08697149480133193d, 1111476101);
    }
}
