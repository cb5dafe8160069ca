/*
 * Shows one screen from its layout and then calls computeSeed, discarding the long it returns.
 * Each static helper returns a fixed literal without reading its arguments, and the class keeps no
 * fields.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bbjbii5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_bbjbii5);
		computeSeed(0.8150588681374439, -330804701, true);
	}

	/**
	 * Returns the same negative long for any density, segment and flag.
	 */
	public static long computeSeed(double density, int segment, boolean isSummer) {
		return -3081400936324018955L;
	}

	public static int computeOffset(double density, float scatter, boolean firstFlag, boolean secondFlag) {
		return 1667220790;
	}

	public static double readScale() {
		return 0.07316410246410388;
	}

}
