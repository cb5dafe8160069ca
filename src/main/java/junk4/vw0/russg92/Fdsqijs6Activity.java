/*
 * Shows a single layout screen. On creation it passes a fixed timestamp and weight to
 * recordSample, whose body is empty, and then inflates the layout. The other static helpers ignore
 * their arguments and return fixed constants.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fdsqijs6Activity extends Activity {

	/**
	 * Returns the same int for every seed and weight.
	 */
	public static int computeHash(int seed, double weight) {
		return -708459090;
	}

	/**
	 * recordSample does nothing, so calling it before setContentView does not change what is
	 * shown.
	 */
	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		double weight = 0.6161406915731661;
		recordSample(-5845576562306910761L, weight);
		setContentView(R.layout.junk4_vw0_russg92_activity_fdsqijs6);
	}

	public static void recordSample(long timestamp, double value) {
	}

	public static void scaleBounds(float scale, boolean flag, float min, float max) {
	}

	public static double baseRatio() {
		return 0.11351558795993177;
	}

	public static double weightFactor(boolean flag, boolean first, boolean second) {
		return 0.9003475244129301;
	}
}
