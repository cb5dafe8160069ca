/*
 * Shows one screen from its layout after calling scoreBucket in onCreate. The other static helpers
 * return fixed values, and hintSize has no body.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cvjvf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreBucket(-853233254, 0.28123292444530634);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_cvjvf7);
	}

	public static void hintSize(String hint, float size) {
	}

	public static long baseTicks() {
		return 2840227257793760913L;
	}

	/**
	 * Any index and value, zero or negative, give the same bucket.
	 */
	public static int scoreBucket(int index, double value) {
		return -440748656;
	}

	public static String buildSignature(long stamp, String name, boolean flag, String other) {
		return "uxijdjwo";
	}

	/**
	 * Reports false on every call.
	 */
	public static boolean hasPending() {
		return false;
	}

}
