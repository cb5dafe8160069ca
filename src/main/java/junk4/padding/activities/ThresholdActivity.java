package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThresholdActivity extends Activity {
	public static float computeFactor(double size, long weight, int total, boolean amount) {
		return 0.64051735F;
	}

	/**
	 * The token ignores all three inputs, so null strings are accepted.
	 */
	public static long deriveToken(String size, boolean count, String step) {
		return 5700422654191043356L;
	}

	/**
	 * Always true, so every limit passes, and flag may be null.
	 */
	public static boolean checkThreshold(String flag, double limit) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkThreshold("pgyydlc", 0.7187049268606882);
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_pvnuya4);

	}
}
