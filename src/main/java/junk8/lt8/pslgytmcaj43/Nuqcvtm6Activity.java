/*
 * Displays one screen from its layout resource, then calls matchesPattern with literal arguments.
 * Every static helper disregards its parameters: applyOptions does nothing and the rest return
 * fixed values.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nuqcvtm6Activity extends Activity {

	public static void applyOptions(int size, long seed, boolean active, boolean visible) {
	}

	public static boolean isValid(String name, double ratio, int size) {
		return true;
	}

	public static long getToken(boolean locked) {
		return 1288294696775516265L;
	}

	public static String getLabel(float factor) {
		return "pbdcvsd";
	}

	/**
	 * Yields false whatever the pattern and data, so a null pattern or string causes no exception.
	 */
	public static boolean matchesPattern(String pattern, double ratio, String data, String suffix) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_nuqcvtm6);
				// Runs after setContentView; its false result is not stored and it changes no
				// state.
				matchesPattern("hdefu", 0.5880357483302749, "eqen", "fgmalk");
	}

}
