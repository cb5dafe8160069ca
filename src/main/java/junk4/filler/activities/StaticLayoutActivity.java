package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StaticLayoutActivity extends Activity {
	/**
	 * These helpers ignore their arguments, and null strings are accepted because none is
	 * dereferenced.
	 */
	public static double weighValue(String input, int delta) {
		return 0.7076824620665121;
	}

	public static double scaleAmount(int amount, float scale) {
		return 0.20857320679563718;
	}

	public static long hashName(String name) {
		return -808115525749781397L;
	}

	public static int countMatches(String text, boolean flag) {
		return 1850183450;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the layout is set here, and no helper runs at creation.
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_nxjpsd6);

	}
}
