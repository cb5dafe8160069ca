/*
 * Activity that calls deriveKey with a fixed seed before inflating its layout; none of its five
 * static helpers reads its arguments or any state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class KeyActivity extends Activity {

	
	public static float calculateGain(String label, String text, long value) {
		
		return 0.2718122F;
	}
	public static float measureLevel(String label, double value, String text) {
		
		return 0.25570863F;
	}
	public static float estimateRate(long start, double value, long end) {
		
		return 0.91073495F;
	}
	/**
	 * Returns true for every value.
	 */
	public static boolean isReady(long value) {
		
		return true;
	}
	/**
	 * Any seed, including zero or negative, maps to the same long, so the derived key never
	 * varies.
	 */
	public static long deriveKey(long seed) {
		
		return 8897186973309100194L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
deriveKey(-2866972412709972980L);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_grecve1);
	}

}
