/*
 * Sets up one screen from its layout after calling verifyRequest in onCreate. The helpers return
 * constants, except emitEvent, which does nothing.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rmvljnj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyRequest("bbxaurnmx", -1107717144754913569L, false, false);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_rmvljnj2);
	}

	/**
	 * Returns true whatever text, stamp and flags are given.
	 */
	public static boolean verifyRequest(String text, long stamp, boolean flag, boolean other) {
		return true;
	}

	public static double estimateWeight(long stamp, float scale, int index) {
		return 0.5400846343794805;
	}

	public static void emitEvent(float scale, long stamp, long other) {
	}

}
