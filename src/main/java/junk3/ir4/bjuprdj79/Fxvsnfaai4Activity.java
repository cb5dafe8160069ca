/*
 * Sets up one screen: onCreate inflates this activity's layout, then calls readThreshold, which
 * returns a fixed double. Each helper ignores its parameters, recordTimestamp has an empty body,
 * and isExpired is always true.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fxvsnfaai4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_fxvsnfaai4);
		readThreshold();
	}

	public static double computeDistance(String id, String bias) {
		return 0.25167153242692886;
	}

	public static void recordTimestamp(long rate) {

	}

	public static float toScale(double blend) {
		return 0.6827266F;
	}

	public static boolean isExpired() {
		return true;
	}

	public static double readThreshold() {
		return 0.698219842047224;
	}

}
