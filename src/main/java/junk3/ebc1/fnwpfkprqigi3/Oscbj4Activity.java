/*
 * An activity that runs prepareData, whose body is empty, before setting its layout. The remaining
 * helpers return fixed numbers that do not depend on their inputs.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oscbj4Activity extends Activity {

	/**
	 * Returns a constant rather than reading the clock, so repeated calls yield equal values.
	 */
	public static long timestampNow() {
		return 7757449891239880147L;
	}
	
	public static float ratioFor(long a, long b, float c) {
		return 0.6456555F;
	}
	
	public static int findPosition(double a, String b) {
		return 1420083454;
	}
	
	public static double estimateCost(String a, double b) {
		return 0.749318838858634;
	}
	
	public static void prepareData() {
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_oscbj4);
	}

}
