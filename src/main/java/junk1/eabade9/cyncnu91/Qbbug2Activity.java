/*
 * Calls weightFor before setting its layout; both helpers return constants.
 */
package junk1.eabade9.cyncnu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qbbug2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(false);
        setContentView(R.layout.junk1_eabade9_cyncnu91_activity_qbbug2);
    }


    public static double weightFor(boolean count){return 0.31865540556323635d;}
    /**
     * Returns true for any limit, unit, number or offset, so every input passes this filter.
     */
    public static boolean matchesFilter(double limit, String unit, int number, float offset){return true;}
}
