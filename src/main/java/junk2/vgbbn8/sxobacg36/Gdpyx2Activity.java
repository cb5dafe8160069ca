/*
 * Reads an amount for a fixed key, then sets the layout. readAmount returns one constant double
 * for any key.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gdpyx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readAmount( "blfgqd");
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_gdpyx2);
	}
	public static double readAmount(String key) {
		return 0.8357561071790551d;
	}
	/**
	 * Returns true for every input, including null or empty strings.
	 */
	public static boolean isValid(String input) {
		return true;
	}

}
