/*
 * Screen that runs checkThreshold on fixed inputs in onCreate and then sets its layout.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.6610014160631047, 0.17628509F);
        setContentView(R.layout.junk3_tbwack2_wvnwrq145_activity_tbcrofl1);
    }
    /**
     * Neither d nor f is read, so the check is true for every input.
     */
    public static boolean checkThreshold(double d, float f) {
        return true;
    }
}
