/*
 * Sets up one screen: onCreate inflates this activity's layout first, then calls buildTitle, whose
 * fixed string result is not applied to any view. The other helpers also return fixed literals and
 * ignore their parameters.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bkyesb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_bkyesb3);
		buildTitle(-882148938, -935800020385398196l, 0.6661102197770862);
	}

	public static float readOpacity() {
		return 0.7916935F;
	}

	public static double blendValues(double a, double b, long threshold, String tag) {
		return 0.061816307315448626;
	}

	public static float computeRatio(String threshold, boolean rate) {
		return 0.50559527F;
	}

	public static String buildTitle(int blend, long offset, double lower) {
		return "vjuoxcrm";
	}

}
