/*
 * Screen that calls a fixed-result check during onCreate and then shows its own layout; every
 * static helper here ignores its arguments and returns a constant.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ActiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive returns true every time, so this call changes nothing before the layout is set.
        isActive();
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_vckwx4);
    }
    public static boolean isActive() {
        return true;
    }
    public static boolean isEnabled(long time, boolean flag, double value) {
        return false;
    }
    public static int getCount() {
        return 394602448;
    }
    public static int computeCode(String text, double value) {
        return -1703515780;
    }
}
