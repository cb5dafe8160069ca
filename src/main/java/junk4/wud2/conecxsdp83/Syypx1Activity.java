/*
 * Sets its layout, then hands fixed gate values to recordGate, whose body is empty, so nothing is
 * stored. evaluateGate and isFlagged return constant booleans.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Syypx1Activity extends Activity {

	/**
	 * Returns false for every pair of flags, ratio and count, because no argument is read.
	 */
	public static boolean evaluateGate(boolean flag, boolean other, double ratio, int count) {
		return false;
	}

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_syypx1);
		int id = 1716783831;
		String label = "plwldreoy";
		double ratio = 0.779259221074011;
		float scale = 0.63786685F;
		recordGate(id, label, ratio, scale);
	}

	public static void recordGate(int id, String label, double ratio, float scale) {
	}

	public static boolean isFlagged() {
		return true;
	}
}
