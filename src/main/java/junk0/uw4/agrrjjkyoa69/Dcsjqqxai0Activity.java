/*
 * Calls calculateBias with fixed values before inflating its layout and drops the result.
 * calculateBias and buildHeader both return constants without reading their parameters, and the
 * class holds no state.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dcsjqqxai0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateBias(2554491219014012631L, false, -131427047, 0.66035193f);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_dcsjqqxai0);
	}

	public static float calculateBias(long cleanTickA, boolean flag, int segment, float scatter) {
		return 0.072562695f;
	}

	public static String buildHeader(float scatter, double density, double secondDensity) {
		return "gybu";
	}

}
