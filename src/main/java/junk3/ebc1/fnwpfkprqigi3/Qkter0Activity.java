/*
 * An activity that sets its layout and then calls isAllowed with three fixed ints. isAllowed is
 * false for every input, and computeScore returns one constant.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qkter0Activity extends Activity {

	public static boolean isAllowed(int a, int b, int c) {
		return false;
	}
	
	public static double computeScore(boolean a, long b, float c, long d) {
		return 0.7135071459378267;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_qkter0);
		isAllowed(314654357, -713810235, 1890581643);
	}

}
