/*
 * Displays its layout after calling shouldRetry once. All three static helpers return fixed values
 * that do not depend on their arguments, so none of the data passed in reaches any other code.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xtqiie0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		shouldRetry(0.5563669748954775, 23936099, true, 0.695406548165359);
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_xtqiie0);
	}

	public static boolean verifyInput(String text, int count, boolean flag, long number) {
		return true;
	}

	/**
	 * delay, attempts, flag and factor are all ignored; the result is true for every combination
	 * of arguments.
	 */
	public static boolean shouldRetry(double delay, int attempts, boolean flag, double factor) {
		return true;
	}

	public static String resolveKey(long number, String text) {
		return "ygejqxips";
	}
}
