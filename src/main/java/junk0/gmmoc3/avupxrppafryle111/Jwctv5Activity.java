/*
 * Sets its layout, then calls joinWeight with literal values and ignores the float it returns.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jwctv5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_jwctv5);
		joinWeight(0.5333269F, 0.3342167840261331, 0.06042865816017695, 0.8510747198808971);
	}

	/**
	 * Returns the same int for any parts value, zero or negative included.
	 */
	public static int joinCount(int parts) {
		return -1677778684;
	}
	/**
	 * Returns true and reads no state.
	 */
	public static boolean isJoined() { return true; }
	/**
	 * None of the four arguments is read; the result is a fixed float.
	 */
	public static float joinWeight(float sep, double separatorLen, double joinWeight, double partsWeight) {
		return 0.64235777F;
	}
}
