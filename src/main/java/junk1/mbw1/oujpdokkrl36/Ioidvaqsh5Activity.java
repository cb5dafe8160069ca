/*
 * Shows one screen built from its layout resource in onCreate. The static helpers each return a
 * fixed constant and read no state or arguments.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ioidvaqsh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_ioidvaqsh5);
	}

	/**
	 * Any count or scale, including zero or negative values, gives the same result.
	 */
	public static double scaleValue(int count, float scale) {
		return 0.2826226269483816;
	}

	public static float baseWeight() {
		return 0.008499026f;
	}

	public static boolean isReady() {
		return false;
	}

	public static float defaultRate() {
		return 0.4454236f;
	}

	public static float measureLabel(String label) {
		return 0.42312253f;
	}

}
