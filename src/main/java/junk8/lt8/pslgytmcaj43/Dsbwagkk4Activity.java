/*
 * Displays one screen whose layout is inflated in onCreate. The four static helpers ignore all
 * their arguments and return a fixed result, so every call gives the same answer for any input,
 * including null strings.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dsbwagkk4Activity extends Activity {

	public static long computeSeed(long seed, int index, int count) {
		return -402175347361677731L;
	}

	public static boolean isActive(double ratio, String name, float factor, int index) {
		return true;
	}

	public static boolean isVisible(int index, double ratio) {
		return true;
	}

	public static boolean resolveFlag(int index, long offset, String name, double ratio) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run first, as Activity requires, before the content view is set.
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_dsbwagkk4);
			}

}
