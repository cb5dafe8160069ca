/*
 * Android activity that calls countSlots and then inflates one layout; all five static helpers
 * return fixed values and ignore their arguments, so they share no state and need no call order.
 */
package junk5.axg5.vdxmnkfbexyb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hjpvfucsa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countSlots();
		setContentView(R.layout.junk5_axg5_vdxmnkfbexyb10_activity_hjpvfucsa0);
	}

	public static int countSlots() {
		return 1442713782;
	}

	public static String readCode(boolean flag) {
		return "nymxupxd";
	}

	public static String readName() {
		return "hygcixmrhx";
	}

	/**
	 * Same hash for any input, including a null code.
	 */
	public static long computeHash(float input, float factor, int seed, String code) {
		return -6502181275538767250L;
	}

	public static float measureLoad(double bias) {
		return 0.7448421F;
	}

}
