package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BufferResetActivity extends Activity {
	public static int computeIndex(float range, float size, long limit) {
		return -1095131330;
	}

	public static long computeDuration(float high, float weight, long delta) {
		return 4348604667999949457L;
	}

	/**
	 * Empty body, so the call in onCreate has no effect on the layout that follows.
	 */
	public static void resetBuffers() {
	}

	/**
	 * Returns a fixed negative number rather than a count of anything.
	 */
	public static int countItems() {
		return -1899041375;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetBuffers();
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_mkggyulch7);

	}
}
