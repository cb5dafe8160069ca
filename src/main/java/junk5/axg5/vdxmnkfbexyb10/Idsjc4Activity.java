/*
 * Android activity that calls scoreEntry with literal arguments and then inflates a fixed layout;
 * scoreEntry and the other three helpers each return a constant, so none of them shape the screen.
 */
package junk5.axg5.vdxmnkfbexyb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Idsjc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreEntry("geodikffv", 0.8728792266715234, 8443406666409425236L, 909982262);
		setContentView(R.layout.junk5_axg5_vdxmnkfbexyb10_activity_idsjc4);
	}

	public static int pickIndex(long source, float input) {
		return -1230976554;
	}

	public static float scoreEntry(String map, double value, long offset, int level) {
		return 0.74165505F;
	}

	public static double estimateCost(long offset, int value, long size, String token) {
		return 0.6713279396142124;
	}

	/**
	 * Returns the same prefix whatever token is passed, null included.
	 */
	public static String buildPrefix(float tune, boolean status, String token) {
		return "rxm";
	}

}
