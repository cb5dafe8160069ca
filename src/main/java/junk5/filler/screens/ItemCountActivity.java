/*
 * Activity that calls countItems before inflating its layout; each of its four static methods
 * returns a fixed value whatever arguments it receives.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ItemCountActivity extends Activity {

	
	public static boolean isEnabled() {
		
		return true;
	}
	public static long computeDuration(float start, float end, double scale) {
		
		return -2574451482525288209L;
	}
	/**
	 * Returns the same double for any count, including zero or negative, and for any scale or
	 * flag.
	 */
	public static double measureWidth(int count, boolean enabled, float scale) {
		
		return 0.871076949418527;
	}
	public static int countItems(long id, boolean flag, boolean otherFlag) {
		
		return 78630386;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
countItems(5573430016673737805L, false, false);
		setContentView(R.layout.junk5_odqtp6_mqucsgjk68_activity_jgdwe1);
	}

}
