/*
 * Inflates one layout on creation after a getToken call whose string result is thrown away. The
 * helpers keep no state: resetSession does nothing, and the other two return constants.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hkdwc1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getToken(0.13612569302519528, true);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_hkdwc1);
	}
	
	/**
	 * The body is empty, so neither argument is read or kept.
	 */
	public static void resetSession(double secret, long value) {
	}
	public static double getLoginScore(String first, String second, long value) {
		return 0.793594319216796;
	}
	public static String getToken(double value, boolean flag) {
		return "iutvneq";
	}

}
