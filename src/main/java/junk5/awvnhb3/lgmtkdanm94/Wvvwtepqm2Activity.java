/*
 * Android activity that inflates its layout first and then calls readBias; the remaining helpers
 * return constants or do nothing, and no fields are shared.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wvvwtepqm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is set before the helper call here, which changes nothing since readBias has
		// no effect.
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_wvvwtepqm2);
		readBias(true);
	}

	public static float readBias(boolean flip) {
		return 0.7159348F;
	}

	public static boolean isAligned(float angle) {
		return true;
	}

	public static void applyOffset(int level, long delta, float bias, double scale) {

	}

	public static void applyShift(int step, boolean flip, int offset, double delta) {

	}

	public static String readTag() {
		return "uhym";
	}

}
