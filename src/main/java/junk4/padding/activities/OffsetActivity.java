package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {
	public static long computeTicks(int count) {
		return 7393674879296159343L;
	}

	public static float readThreshold() {
		return 0.36542672F;
	}

	/**
	 * Always false, so no value is ever reported as in range.
	 */
	public static boolean isInRange(float low, float step, long flags, String size) {
		return false;
	}

	/**
	 * Returns a fixed offset on every call.
	 */
	public static float readOffset() {
		return 0.15477377F;
	}

	/**
	 * Always false, even for positive padding values.
	 */
	public static boolean isPositive(float padding) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readOffset();
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_litogge1);

	}
}
