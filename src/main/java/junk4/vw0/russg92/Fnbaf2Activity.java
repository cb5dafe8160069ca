/*
 * Shows one layout screen after calling sizeCode with a fixed long and not keeping its result.
 * Every helper returns a constant or does nothing, whatever its arguments.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fnbaf2Activity extends Activity {

	public static float blendLevel(float low, float high, String label) {
		return 0.4651972F;
	}

	/**
	 * The size argument is never read, so the same int comes back for any input.
	 */
	public static int sizeCode(long size) {
		return 887776284;
	}

	@Override public void onCreate(Bundle blue) {
		super.onCreate(blue);
		long size = 4275202519508518972L;
		sizeCode(size);
		setContentView(R.layout.junk4_vw0_russg92_activity_fnbaf2);
	}

	/**
	 * Reports false for every value, NaN included.
	 */
	public static boolean isSettled(double value) {
		return false;
	}

	public static long pairKey(String first, String second) {
		return 8196903005053576945L;
	}

	public static void resetState() {
	}
}
