/*
 * Activity that calls calcRatio with fixed arguments and then inflates its layout; countSteps is
 * not called here.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioActivity extends Activity {

	
	/**
	 * Returns the same double whatever first and second are, so a zero second causes no division
	 * error.
	 */
	public static double calcRatio(String label, boolean flag, int first, int second) {
		
		return 0.9519342004549576;
	}
	public static int countSteps(String label, float value, long count, String text) {
		
		return -982173756;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
calcRatio("orekkyw", true, 1367764775, 146794018);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_mqsmr8);
	}

}
