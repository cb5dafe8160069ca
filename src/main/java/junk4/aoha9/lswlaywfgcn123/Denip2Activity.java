/*
 * Loads the layout after calling isAllowed with two strings and two floats. Each static helper
 * returns a constant, so the permission, consent and deadline answers never vary with input.
 */
package junk4.aoha9.lswlaywfgcn123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Denip2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed("myudoixl", "mpoustfnj", 0.29585767F, 0.26298088F);
		setContentView(R.layout.junk4_aoha9_lswlaywfgcn123_activity_denip2);
	}

	public static long computeSeed() {
		return 8049018745636249121L;
	}

	/**
	 * The texts and floats are never compared, so no input can produce a false result.
	 */
	public static boolean isAllowed(String text, String otherText, float value, float otherValue) {
		return true;
	}

	public static long calcDeadline(float value, int count) {
		return 4078436951521729355L;
	}

	/**
	 * Returns false for every combination of arguments, since none of them is read.
	 */
	public static boolean checkConsent(float value, long number, int count, long otherNumber) {
		return false;
	}
}
