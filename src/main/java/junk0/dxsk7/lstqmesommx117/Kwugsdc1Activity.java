/*
 * Calls an empty flush helper with a literal seed, then sets the layout. The other static helpers
 * each return a fixed value without reading their arguments.
 */
package junk0.dxsk7.lstqmesommx117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kwugsdc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer(false, 2708746658859541259L);
		setContentView(R.layout.junk0_dxsk7_lstqmesommx117_activity_kwugsdc1);
	}

	public static float gainLevel(boolean muted) {
		return 0.43698716F;
	}
	/**
	 * Returns true for any key, null included, whatever the case, exact and limit settings are.
	 */
	public static boolean matchKey(boolean caseSensitive, String key, boolean exact, int limit) {
		return true;
	}
	/**
	 * The input string and the ratio are ignored; the result is one constant double.
	 */
	public static double sampleRate(String input, int ratio, boolean front) {
		return 0.9793598016409893;
	}
	/**
	 * Accepts every combination of limit, count and threshold.
	 */
	public static boolean acceptKey(long limit, int count, int threshold, boolean strict) {
		return true;
	}
	/**
	 * The body is empty, so neither sync nor seed has any effect.
	 */
	public static void flushBuffer(boolean sync, long seed) {}
}
