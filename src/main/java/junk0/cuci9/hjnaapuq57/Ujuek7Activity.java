/*
 * Calls validateFlags with literal values and ignores its answer, then sets the layout.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ujuek7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateFlags(true, 0.960684521483305, true, -416940807);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_ujuek7);
	}

	/**
	 * Returns a fixed float whatever cap and hDelta are.
	 */
	public static float gainFor(float cap, double hDelta) {
		return 0.74045515F;
	}
	/**
	 * Returns true, so no flag combination or depth is rejected.
	 */
	public static boolean validateFlags(boolean strict, double decayPow, boolean alt, int depth) {
		return true;
	}
}
