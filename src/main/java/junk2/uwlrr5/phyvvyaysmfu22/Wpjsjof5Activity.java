/*
 * Calls computeStamp with a fixed key and scale, then sets its layout. The other helpers do
 * nothing or return a fixed string.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wpjsjof5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp( "dpbkxsvf", 0.48168147F);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_wpjsjof5);
	}
	/**
	 * Returns the same negative long for any key and scale, so stamps from different inputs always
	 * match.
	 */
	public static long computeStamp(String key, float scale) {
		return -1065613725954236718L;
	}
	public static void notifyChange(boolean changed, boolean immediate) {
	}
	public static String describe(boolean verbose, double value) {
		return "oreeg";
	}

}
