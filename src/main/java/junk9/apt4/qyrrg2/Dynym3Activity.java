/*
 * Shows one screen from its layout resource; both static helpers return fixed literals regardless
 * of their arguments.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dynym3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// shippingCost's result is discarded before setContentView runs, so the mode, amount and
		// flag passed in have no effect.
		shippingCost("ldmnsvk", 2996023548880727780L, true);
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_dynym3);
	}

	public static int shipmentCount(double base, double ratio, long amount) {
		return 735840461;
	}

	public static double shippingCost(String mode, long amount, boolean flag) {
		return 0.9987630653892167;
	}

}
