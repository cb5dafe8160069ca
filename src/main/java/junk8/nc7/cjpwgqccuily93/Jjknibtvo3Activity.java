/*
 * Displays a single screen after calling getThreshold in onCreate. Each of the four helpers
 * returns a fixed value of its type and reads none of its arguments, so null names and any numeric
 * inputs are accepted.
 */
package junk8.nc7.cjpwgqccuily93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjknibtvo3Activity extends Activity {

	public static double getThreshold(int offset, long signature) {
		return 0.7018173310523247;
	}

	public static long computeKey(double ratio, boolean visible, long index, String name) {
		return -1568753967713033759L;
	}

	public static int computeLevel(boolean valid, String name) {
		return -899508655;
	}

	public static float getWeight(boolean valid) {
		return 0.8734158F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is the same for any offset and signature and is not stored.
		getThreshold(1831339291, 338480289466428352L);
		setContentView(R.layout.junk8_nc7_cjpwgqccuily93_activity_jjknibtvo3);
			}

}
