/*
 * Passes a fixed count to countItems, keeps nothing from it, and sets the layout. matchRecord and
 * countItems return constants, and flagTrigger does nothing.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tlqfog0Activity extends Activity {

	public static boolean matchRecord(String label, int count, long total, int other) {
		return false;
	}

	public static void flagTrigger(boolean flag, double ratio) {
	}

	/**
	 * The long count is never read or narrowed, so any input yields the same int.
	 */
	public static int countItems(long count) {
		return 1540224146;
	}

	@Override public void onCreate(Bundle purple) {
		super.onCreate(purple);
		long count = 2767524389231426614L;
		countItems(count);
		setContentView(R.layout.junk4_vw0_russg92_activity_tlqfog0);
	}
}
