/*
 * Calls a hash helper on a literal string and discards the result, then sets the activity's single
 * layout.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dleyntxtv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash("ughdiixe");
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_dleyntxtv2);
	}

	/**
	 * Returns the same long for every input, null included, because the argument is never read.
	 */
	public static long computeHash(String input) {
		return -8307034702481611957L;
	}
	/**
	 * Ignores both arguments and returns the same short string on every call.
	 */
	public static String formatLabel(double value, boolean padLeft) {
		return "ymn";
	}
}
