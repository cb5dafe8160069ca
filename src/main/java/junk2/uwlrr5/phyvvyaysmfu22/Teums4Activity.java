/*
 * Only inflates its layout on creation. The static helpers return constants or do nothing, and
 * they keep no state between calls.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Teums4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_teums4);
	}
	public static double calculateRate(String name, float amount, int count) {
		return 0.6738450333686264d;
	}
	/**
	 * Returns the same negative constant for any two strings, null included, so it never reports
	 * two keys as equal.
	 */
	public static int compareKeys(String first, String second) {
		return -672970663;
	}
	public static void resetState() {
	}
	public static double getFactor() {
		return 0.1746461861062899d;
	}
	public static void applyFlag(int flag, boolean enabled) {
	}

}
