/*
 * Loads its layout after calling logEvent, whose empty body records nothing, so the string, flag
 * and amount passed in have no effect.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ithwykt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ancicbtu", false, 0.6284702910585173);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_ithwykt7);
    }

    public static void logEvent(String id_width, boolean buffer, double amount) {
    }
}
