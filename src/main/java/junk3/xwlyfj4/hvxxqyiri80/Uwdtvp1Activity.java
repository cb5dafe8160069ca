/*
 * Loads a fixed layout after calling scaleValue and discarding its double result; hashIndex and
 * isSupported each return one constant.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uwdtvp1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(0.32626653F);
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_uwdtvp1);
	}

	/**
	 * Returns the same double for any input, so the value passed in is not actually scaled.
	 */
	public static double scaleValue(float value) {
		return 0.7407334959917776;
	}

	public static int hashIndex(double value) {
		return -104890020;
	}

	public static boolean isSupported() {
		return false;
	}
}
