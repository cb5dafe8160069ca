/*
 * Calls checkCount with fixed arguments before setting the layout and drops its result. The other
 * helpers return constants, and logSample does nothing.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tpfmkbein6Activity extends Activity {

	public static String labelOf(boolean flag, int count, float scale) {
		return "rnaogu";
	}

	public static void logSample(double value, long timestamp, boolean flag) {
	}

	/**
	 * Reports false for any count and flag, so the call in onCreate cannot change what is shown.
	 */
	public static boolean checkCount(int count, boolean flag) {
		return false;
	}

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		checkCount(157387666, false);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_tpfmkbein6);
	}

	public static float baseScore() {
		return 0.82311124F;
	}
}
