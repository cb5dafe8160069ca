/*
 * Sets up one screen from its layout. Its static helpers each return a fixed value whatever their
 * parameters are, and onCreate calls labelFor before inflating the view.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nowqhsec4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs before setContentView, so no view exists yet. That order works because
		// labelFor reads nothing from the activity.
		labelFor(true);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_nowqhsec4);
	}

	public static long buildKey(int index, String prefix) {
		return -1161086794915061081L;
	}

	public static double blendWeight(long a, long b) {
		return 0.8952168001940803;
	}

	public static String labelFor(boolean enabled) {
		return "vxosdc";
	}

	public static long tickStamp(int index, long base, float scale) {
		return -5256177936166989677L;
	}

	public static boolean matchesEntry(String key, long stamp, String name) {
		return true;
	}

}
