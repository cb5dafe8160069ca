/*
 * Activity that inflates its layout and then calls computeWeight with fixed arguments, discarding
 * the result.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightActivity extends Activity {

	
	/**
	 * Returns one constant whatever the start, end, label and scale, so a start greater than end
	 * is not rejected.
	 */
	public static double computeWeight(long start, String label, float scale, long end) {
		
		return 0.770332013383724;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_ynbawx5);
computeWeight(-8284823581424090281L, "rhva", 0.35065383F, 4463711546015683951L);
	}

}
