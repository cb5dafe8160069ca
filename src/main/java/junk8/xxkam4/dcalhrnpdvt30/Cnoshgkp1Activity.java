/*
 * Shows one screen from its layout resource; every static helper returns a fixed literal and
 * ignores its arguments.
 */
package junk8.xxkam4.dcalhrnpdvt30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cnoshgkp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xxkam4_dcalhrnpdvt30_activity_cnoshgkp1);
		// The returned constant is dropped, so the call leaves the inflated screen unchanged.
		scaleFactor(1606280721);
	}

	public static double baseRatio() {
		return 0.3420052752718452;
	}

	public static int computeScore(double amount, int limit, String tag, int offset) {
		return -1932979107;
	}

	public static float scaleFactor(int value) {
		return 0.38601774F;
	}

	public static String label() {
		return "kyyw";
	}

}
