/*
 * Calls blendAlpha with literal arguments and discards the result before setting the layout; both
 * helpers return constants.
 */
package junk0.dxsk7.lstqmesommx117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Etixmothx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendAlpha(false, 0.21010375F, -376408033, -2306349332985632854L);
		setContentView(R.layout.junk0_dxsk7_lstqmesommx117_activity_etixmothx0);
	}

	/**
	 * total is never read, so a zero or negative total returns the same double and no division
	 * takes place.
	 */
	public static double ratioOf(long total) {
		return 0.9302329152633939;
	}
	/**
	 * Returns one fixed float for any combination of inputs.
	 */
	public static float blendAlpha(boolean invert, float damping, int freq, long cycle) {
		return 0.7854763F;
	}
}
