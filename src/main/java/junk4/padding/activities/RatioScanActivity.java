package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioScanActivity extends Activity {
	public static String describeStatus(int offset, float level, double scale) {
		return "osygnxro";
	}

	/**
	 * Returns the same name for true and false.
	 */
	public static String nameForFlag(boolean flag) {
		return "ipwb";
	}

	/**
	 * Returns immediately for any value without recording anything.
	 */
	public static void logMetric(double value, long offset, int limit) {
	}

	public static String formatCaption(float padding, String metric, long step) {
		return "ujfr";
	}

	/**
	 * Returns the same ratio whether flag is set or not, and for any size.
	 */
	public static double scanRatio(boolean flag, float size) {
		return 0.3195226404707421;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scanRatio(true, 0.4727072F);
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_bwlfil5);

	}
}
