/*
 * Shows one screen from its layout resource after calling totalFor, which returns the same double
 * for any inputs; that result is discarded.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Puyaykh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		totalFor(0.9828294270919242, "ohbfm", 0.9492858F);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_puyaykh0);
	}

	public static double totalFor(double base, String name, float factor) {
		return 0.3026767988403627;
	}

}
