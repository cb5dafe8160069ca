/*
 * Calls applyOffset with fixed values before setting the layout on creation.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jxtkdpiyw2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(0.4250183393929252d,0.570423501579161d,171501472);
        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_jxtkdpiyw2);
    }


    /**
     * Has an empty body, so any seed, range or step count, including zero or negative, leaves
     * nothing changed.
     */
    public static void applyOffset(double seed, double range, int steps){}
}
