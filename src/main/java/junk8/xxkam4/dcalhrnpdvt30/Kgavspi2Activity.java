/*
 * Inflates one layout in onCreate and offers static helpers that each return a constant literal;
 * none of them reads its parameters or any shared state.
 */
package junk8.xxkam4.dcalhrnpdvt30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kgavspi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xxkam4_dcalhrnpdvt30_activity_kgavspi2);
		// Called after setContentView; offsetValue returns a fixed long that is thrown away, so
		// the screen is unaffected.
		offsetValue(0.8539695808095891, "eyyb", -1919603419);
	}

	public static String captionText() {
		return "aiqmafhgx";
	}

	public static long offsetValue(double base, String name, int index) {
		return 301757877815796676L;
	}

	public static boolean isReady() {
		return false;
	}

	public static float sampleRate(String tag, double ratio, String label) {
		return 0.06260675F;
	}

	public static long delayMillis(boolean seed) {
		return -7410599499464579571L;
	}

}
