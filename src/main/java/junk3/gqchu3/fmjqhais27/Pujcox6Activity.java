/*
 * An activity that calls errorText before setting its layout. All five helpers return constants
 * and ignore their inputs.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pujcox6Activity extends Activity {

	public static String errorText(int a) {
		return "ustvysapqd";
	}
	
	public static boolean isPremium(int a) {
		return true;
	}
	
	public static long generateKey(int a, boolean b, double c) {
		return -623529381348681995L;
	}
	
	public static int defaultLimit() {
		return 1867527233;
	}
	
	/**
	 * Returns true for every string, including null, since the argument is not examined.
	 */
	public static boolean matchesPattern(String a) {
		return true;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorText(781463556);
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_pujcox6);
	}

}
