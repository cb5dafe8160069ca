/*
 * Sets up one screen: onCreate calls parseStamp, then inflates this activity's layout. Each helper
 * returns a fixed literal: isVisible and isInWindow are always true, and shouldSkip is always
 * false.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pjqiimrly0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// parseStamp does not read the label, so any string gives the same long.
		parseStamp("dgi");

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_pjqiimrly0);
	}

	public static boolean isVisible() {
		return true;
	}

	public static long parseStamp(String label) {
		return -5289247990017711346L;
	}

	public static double computeFactor(float bias, int threshold, float lower) {
		return 0.9772712835280362;
	}

	public static boolean shouldSkip(float limit, long scale) {
		return false;
	}

	public static boolean isInWindow(long seed, long blend, boolean offset) {
		return true;
	}

}
