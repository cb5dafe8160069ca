package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CodeMixActivity extends Activity {
	/**
	 * Returns the same weight for every code and flag.
	 */
	public static float pickWeight(int code, boolean flag) {
		return 0.28962415F;
	}

	/**
	 * Returns one fixed int, and the arguments are never combined, so no overflow can occur.
	 */
	public static int mixCodes(int first, float scale, int buffer, int level) {
		return -107898531;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixCodes(-771927190, 0.6633936F, -2045006743, -158498586);
		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_cnwyfg1);

	}
}
