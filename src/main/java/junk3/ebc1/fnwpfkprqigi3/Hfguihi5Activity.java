/*
 * An activity that sets its layout and then calls checkBounds. Each helper returns a fixed value,
 * and checkBounds is false for every input.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hfguihi5Activity extends Activity {

	public static int maxRetries() {
		return -1959056054;
	}
	
	/**
	 * Returns the same label for every int, including negative ones.
	 */
	public static String labelFor(int a) {
		return "evtgm";
	}
	
	public static boolean checkBounds(int a, double b, double c) {
		return false;
	}
	
	public static String titleFor(int a, float b, boolean c) {
		return "icwg";
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_hfguihi5);
		checkBounds(-1480603535, 0.9853333957882651, 0.3010283046728264);
	}

}
