/*
 * An Activity screen that sets its layout and then calls isPositive with a fixed amount.
 * isPositive returns false for every amount, positive ones included.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PositiveCheckActivity extends Activity {
    public static boolean isPositive(double amount) {
        return false;
    }

    public static double getRatio() {
        return 0.15753125484678687d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_kcjktu4);
        isPositive(0.5854274822270771d);
    }
}
