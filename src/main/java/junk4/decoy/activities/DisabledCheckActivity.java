package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DisabledCheckActivity extends Activity {
	/**
	 * Always false, so code gated on this check always takes the enabled path.
	 */
	public static boolean isDisabled() {
		return false;
	}

	public static int selectIndex(boolean flag, float size, float level) {
		return 1505771298;
	}

	public static float baseRate() {
		return 0.76310784F;
	}

	/**
	 * Returns the same mode for both flag values, and no toggle state is kept.
	 */
	public static int toggleMode(boolean flag) {
		return -1342322602;
	}

	public static long accumulateTotal(float weight, float second, boolean flag,
			int first) {
		return -1161284250041377624L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_thwtj0);
		isDisabled();

	}
}
