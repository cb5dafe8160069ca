/*
 * Shows one screen from its layout resource; defaultRate, mixSeed and weightFor each return a
 * fixed literal regardless of their arguments.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Axgcyyjg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// weightFor's result is not kept, so the token passed in has no effect.
		weightFor(-2147805212671346999L);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_axgcyyjg2);
	}

	public static double defaultRate() {
		return 0.502580327781702;
	}

	public static long mixSeed(double base, double factor) {
		return 6038153147378264882L;
	}

	public static float weightFor(long token) {
		return 0.095983505F;
	}

}
