/*
 * Calls formatSummary and then inflates the layout; the string that formatSummary returns is
 * dropped.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iuhwxhua4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatSummary(0.68990225F, "pkadufw", -4290268817828378797L, true);
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_iuhwxhua4);
	}

	/**
	 * Nothing is built from the inputs: every call gives back the same fixed string, whatever the
	 * float, text, long or flag.
	 */
	public static String formatSummary(float value, String text, long number, boolean flag) {
		return "snkqxp";
	}
}
