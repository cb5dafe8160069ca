package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StampActivity extends Activity {
	/**
	 * Always true, even for a null value or zero retries.
	 */
	public static boolean matchesPattern(String value, long total, int retries) {
		return true;
	}

	/**
	 * The stamp does not depend on flag or size.
	 */
	public static long deriveStamp(boolean flag, float size) {
		return -3088211461314659956L;
	}

	public static float averageValue(float flags, float scale) {
		return 0.09945595F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_swwstihf2);
		deriveStamp(true, 0.14202982F);

	}
}
