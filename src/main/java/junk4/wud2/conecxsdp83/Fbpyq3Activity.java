/*
 * Calls adjustValue with a fixed value and a negative delta, ignores the double it returns, and
 * shows the layout. The other helpers return constants, except logEvent, which does nothing.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fbpyq3Activity extends Activity {

	public static void logEvent(long timestamp, boolean flag) {
	}

	public static boolean isMarked(int id) {
		return false;
	}

	/**
	 * Returns a fixed count, not one tracked across calls.
	 */
	public static int countRetries() {
		return 1356943083;
	}

	/**
	 * delta is never added, so no overflow or precision loss can occur, and the same double is
	 * returned for any pair.
	 */
	public static double adjustValue(double value, int delta) {
		return 0.8099885447467409;
	}

	public static float sampleRatio() {
		return 0.6756184F;
	}

	@Override public void onCreate(Bundle blue) {
		super.onCreate(blue);
		double value = 0.12550294280673746;
		int delta = -1245973037;
		adjustValue(value, delta);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_fbpyq3);
	}
}
