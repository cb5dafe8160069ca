/*
 * Inflates one layout when the activity is created and then calls getRate, discarding its result.
 * None of the static helpers reads its parameters: applyOption does nothing, and the others return
 * hard-coded values.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bsrrv3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_bsrrv3);	
		// This runs after setContentView, but getRate only returns a literal, so its position or
		// presence has no effect on the screen.
		getRate("pjvhaoxnab", false, 0.2276715556563742, -5703152643363809675L);
	}
	
	/**
	 * The body is empty, so any float and flag are accepted and nothing is stored.
	 */
	public static void applyOption(float last, boolean flag) {
	}
	public static double getRate(String text, boolean flag, double years, long value) {
		return 0.9230239888159014;
	}
	public static double getFactor(float value) {
		return 0.568409669297779;
	}
	public static String getHeading(boolean box, boolean merchant, boolean card, int index) {
		return "mnwnlspjmv";
	}
	public static long getTimeout(float value, long base, String name, String label) {
		return 499344673570198817L;
	}

}
