/*
 * Activity that calls readDelta with false, discards the result, and then inflates its layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DeltaActivity extends Activity {

	
	/**
	 * Empty body, so passing true or false for force gives the same outcome.
	 */
	public static void flushBuffer(boolean force) {
		
	}
	/**
	 * Returns the same long for any value and count, including zero.
	 */
	public static long sumTotal(double value, int count) {
		
		return 4916825301668573635L;
	}
	public static double readDelta(boolean flag) {
		
		return 0.49954191504296863;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
readDelta(false);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_nihnmjkw0);
	}

}
