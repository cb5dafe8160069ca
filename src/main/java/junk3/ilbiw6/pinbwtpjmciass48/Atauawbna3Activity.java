/*
 * Sets up one screen: onCreate calls buildSessionToken with literal arguments, then inflates this
 * activity's layout. Every static helper here returns a fixed literal and reads none of its
 * parameters.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Atauawbna3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned token is not kept, and the call changes no state.
		buildSessionToken("watedbxmm", 0.70672554F, "omkst", 0.4855358F);

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_atauawbna3);
	}


	public static double measureScore(int size, long base, long limit) {
		return 0.3885760742748178;
	}

	public static long buildSessionToken(String raw, float scale, String prefix, float factor) {
		return -7956598614879735765L;
	}

	public static int computeStatusCode(String code, boolean strict, float minQuality, boolean verbose) {
		return 1452937868;
	}


	public static void logNotice(boolean verbose, String message) {

	}
}
