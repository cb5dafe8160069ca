package junk4.decoy.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class WeightSumActivity extends Activity {
	/**
	 * Always true, even for null or empty tags, since tag is never read.
	 */
	public static boolean isValidName(String tag) {
		return true;
	}

	public static float scaleWidth(float step, String name, float input) {
		return 0.17453521F;
	}

	/**
	 * The label ignores scale, input and flag.
	 */
	public static String buildLabel(int scale, int input, boolean flag) {
		return "kil";
	}

	public static double sumWeights(String name, double value, String label,
			int offset) {
		return 0.8635066948007063;
	}

	/**
	 * Returns a fixed negative value whatever flag and buffer hold.
	 */
	public static int countEntries(boolean flag, String buffer) {
		return -812649576;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sumWeights("nqti", 0.7829127447559248, "smpgp", -1637789202);
		setContentView(R.layout.junk4_odo2_ukdywxdaob82_activity_ucsgemen4);

	}
}
