/*
 * Shows a fixed layout when the activity is created, after first calling validateToken and
 * ignoring its result. Of the static helpers, only validateToken is called from onCreate, and each
 * helper returns a fixed constant.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gbxucgsj5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// validateToken returns true whatever its arguments, so this call has no effect on whether
		// the layout below is set.
		validateToken(-155026509056680494L, "sjs", "wnpoyvthy");
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_gbxucgsj5);
	}

	/**
	 * All three arguments are ignored and there is no branch, so callers always get true.
	 */
	public static boolean validateToken(long idx, String text, String otherText) {
		return true;
	}

	public static boolean isThresholdReached(float value) {
		return false;
	}

	public static String buildLabel(int first, int second, double value, int third) {
		return "xyiakowboc";
	}

	public static double computeRatio() {
		return 0.5229073469271955;
	}
}
