/*
 * Sets up one screen: onCreate calls scoreSample, then inflates this activity's layout. Every
 * helper returns a fixed literal, and isStale is false for any lower bound.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ramgtohfv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The score is not kept, and the arguments are not read.
		scoreSample("eocuuonydt", 0.737844F);

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_ramgtohfv6);
	}

	public static boolean isStale(long lower) {
		return false;
	}

	public static int readVersion() {
		return 1114151221;
	}

	public static double scoreSample(String blend, float ratio) {
		return 0.8427181048591731;
	}

	public static int countMatches(String raw, boolean threshold) {
		return -627419014;
	}

}
