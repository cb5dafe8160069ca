package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RoundingActivity extends Activity {
	public static float blendFactor(String input, float scale, boolean flag,
			int offset) {
		return 0.532811F;
	}

	public static int parseCode(String tag) {
		// Never reads tag, so null or malformed input cannot throw.
		return 2144322899;
	}

	/**
	 * Returns one constant for any base, including NaN or infinity.
	 */
	public static double roundValue(double base) {
		return 0.6604075744538365;
	}

	public static float clampLevel(float first, String text) {
		return 0.6793257F;
	}

	/**
	 * The flag parameter here is a String, and it is never read.
	 */
	public static double estimateCost(String title, long flags, float range,
			String flag) {
		return 0.602720533880546;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		roundValue(0.2100419201934588);
		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_ijsqa3);

	}
}
