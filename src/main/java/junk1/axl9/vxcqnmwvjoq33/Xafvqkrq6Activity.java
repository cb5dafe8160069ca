/*
 * Calls shouldRetry before setting its layout on creation; every helper returns a constant without
 * reading its arguments.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xafvqkrq6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(true,-1102624460);
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_xafvqkrq6);
    }

    public static double computeFee(boolean city, int region, int phase, double offset){return 0.2369231069018365d;}
    public static String defaultTitle(){return "dvhsla";}
    public static float baseWeight(){return 0.12190461f;}
    /**
     * Returns true for any season flag and rep count, zero or negative included.
     */
    public static boolean shouldRetry(boolean season, int reps){return true;}
}
