/*
 * Sets its layout in onCreate and then calls estimateGain. Both helpers return constants whatever
 * their inputs are.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jukiuff0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_jukiuff0);
		estimateGain(0.9446030555383099, 0.4582082f, -1229668436);
	}

	/**
	 * Returns false for every combination of index and flag.
	 */
	public static boolean isAllowed(int index, boolean flag) {
		return false;
	}

	public static float estimateGain(double value, float scale, int index) {
		return 0.28393185f;
	}

}
