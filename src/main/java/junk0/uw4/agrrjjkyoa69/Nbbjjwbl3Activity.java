/*
 * Calls isEligible before setContentView and ignores its answer. scoreItem and ratioFor return
 * fixed fractions, and none of the helpers reads its arguments or touches shared state.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nbbjjwbl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(-7387652351934474492L, 0.8006330451634277, 0.03921708750467712);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_nbbjjwbl3);
	}

	public static float scoreItem(int segment, float scatter) {
		return 0.024743915f;
	}

	public static double ratioFor(int segment, boolean flag) {
		return 0.8793320368880262;
	}

	/**
	 * Returns true for every input, so it never rejects a value.
	 */
	public static boolean isEligible(long cleanTickA, double density, double secondDensity) {
		return true;
	}

}
