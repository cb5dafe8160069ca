/*
 * Calls getOffset and then sets its layout; both helpers return fixed values that do not depend on
 * their input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {

    
    /**
     * Returns one positive long for any arguments; nothing is derived from maxBalls or turnaround.
     */
    public static long getOffset(double maxBalls, int turnaround) {
        return 8771535828303971275L;
    }
    
    
    /**
     * mRatio is not read, and the same string is always returned.
     */
    public static String getKeyName(double mRatio) {
        return "sciykf";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(0.20042249722177696, -172503509);
		setContentView(R.layout.junk8_ritge5_gvbufvducknoi106_activity_fmiltp0);
	}
}
