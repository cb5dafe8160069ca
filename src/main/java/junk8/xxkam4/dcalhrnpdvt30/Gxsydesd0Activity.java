/*
 * Shows one screen from its layout resource; each static helper ignores its parameters and returns
 * either a fixed literal or nothing.
 */
package junk8.xxkam4.dcalhrnpdvt30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gxsydesd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but measureWeight only returns a constant that is discarded,
		// so moving it after the layout call would change nothing.
		measureWeight(-1348064385, 0.9911626497803041, "hhjff");
		setContentView(R.layout.junk8_xxkam4_dcalhrnpdvt30_activity_gxsydesd0);
	}

	public static void applyOffsets(long seed, float factor, float bias) {
		return;
	}

	public static boolean isInRange(long start, long end) {
		return false;
	}

	public static double measureWeight(int count, double ratio, String tag) {
		return 0.8068956927507099;
	}

	public static long timestampFor(int seed) {
		return 3996529468928847901L;
	}

}
