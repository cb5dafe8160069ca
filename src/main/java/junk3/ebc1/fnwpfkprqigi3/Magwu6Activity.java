/*
 * An activity that sets its layout and then calls isSupported, which is false for every value. The
 * other helpers return constants without reading their arguments.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Magwu6Activity extends Activity {

	public static boolean isSupported(double a) {
		return false;
	}
	
	/**
	 * Returns true whatever the arguments, including NaN for the float and double.
	 */
	public static boolean shouldRetry(int a, double b, float c) {
		return true;
	}
	
	public static int sizeLimit(float a, boolean b) {
		return -717764075;
	}
	
	public static long calcSeed(String a, float b) {
		return 7953129106037608857L;
	}
	
	public static String formatMessage(long a, String b, int c) {
		return "oyhdyr";
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_magwu6);
		isSupported(0.29905893955652596);
	}

}
