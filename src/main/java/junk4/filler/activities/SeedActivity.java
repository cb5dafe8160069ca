package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {
	/**
	 * Ignores every argument and always returns the same long value.
	 */
	public static long computeSeed(boolean flag, int index, int padding) {
		return 5674560470404662421L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has no side effects, so moving it after setContentView changes nothing.
		computeSeed(true, -895825489, 1593363224);
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_bpspbdxw4);

	}
}
