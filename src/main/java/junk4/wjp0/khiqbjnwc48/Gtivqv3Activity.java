/*
 * Calls weightByFlag with false, does not keep the float, and then sets its layout. The remaining
 * helpers return constants, and bothSet gives false even when both flags are true.
 */
package junk4.wjp0.khiqbjnwc48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gtivqv3Activity extends Activity {

	/**
	 * start, length, end and label are ignored, so a reversed or empty span gives the same double.
	 */
	public static double measureSpan(double start, long length, double end, String label) {
		return 0.663895182769658;
	}

	public static float weightByFlag(boolean flag) {
		return 0.421865F;
	}

	public static boolean bothSet(boolean flag, boolean other) {
		return false;
	}

	@Override public void onCreate(Bundle blue) {
		super.onCreate(blue);
		boolean flag = false;
		weightByFlag(flag);
		setContentView(R.layout.junk4_wjp0_khiqbjnwc48_activity_gtivqv3);
	}

	/**
	 * Returns the same string for any value, NaN included.
	 */
	public static String labelFor(float value) {
		return "ryfwbydj";
	}
}
