/*
 * Calls computeFraction with true before setting the layout. The method returns one float constant
 * for either flag value, and the result is not kept.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Raikusv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(true);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_raikusv4);
    }

    public static float computeFraction(boolean multiplier) {
        return 0.9294381F;
    }
}
