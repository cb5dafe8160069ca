/*
 * Activity that inflates its layout first and then calls checkLimit, discarding its result.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LimitActivity extends Activity {

	
	/**
	 * Returns true for any value and label, so every input passes the check, even a null label.
	 */
	public static boolean checkLimit(double value, String label) {
		
		return true;
	}
	public static double computeAverage(boolean flag, boolean otherFlag, float value, String label) {
		
		return 0.8338185509601289;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_hovdm2);
		checkLimit(0.202059897359402, "jdrdme");
	}

}
