/*
 * Only sets its layout on creation. The static helpers return fixed numbers or do nothing, and
 * they touch no shared state.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dwypku3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_dwypku3);
	}
	public static double computeWeight(boolean first, boolean second, double value, boolean third) {
		return 0.6352902490214405d;
	}
	/**
	 * Has an empty body, so nothing is recorded or flushed, whatever success flag, time or flush
	 * flag is passed.
	 */
	public static void recordEvent(boolean success, long time, boolean flush) {
	}
	public static float estimateScale(long size, double factor, String unit) {
		return 0.17906618F;
	}

}
