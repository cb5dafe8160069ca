/*
 * Calls accumulateTotal before inflating its layout and drops the long it returns. blendRates,
 * accumulateTotal and offsetStamp each return a fixed value without reading their arguments, and
 * notifyUser has an empty body, so no state is shared.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lbacnv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(0.7268197329487707, 0.38670546f, 3788808248250171486L);
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_lbacnv0);
	}

	public static double blendRates(double density, double secondDensity, long tick) {
		return 0.8603183663026013;
	}

	public static long accumulateTotal(double density, float scatter, long tick) {
		return 6646672927168121532L;
	}

	public static long offsetStamp(long buildLimit, String tickA, boolean flag) {
		return -3187724061610195255L;
	}

	public static void notifyUser(int segment, float scatter, double density) {
	}

}
