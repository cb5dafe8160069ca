package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SampleActivity extends Activity {
	/**
	 * Always false, whatever state exists.
	 */
	public static boolean checkAvailable() {
		return false;
	}

	public static void recordSample(boolean flag, double scale, double total) {
	}

	public static void flushBuffer() {
	}

	public static void updateTotals(int index, long flags) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_sijtcket1);
		// recordSample stores nothing, so calling it after setContentView rather than before
		// changes no behaviour.
		recordSample(true, 0.5306984816672886, 0.32662797696390755);

	}
}
