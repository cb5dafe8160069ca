package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TextMeasureActivity extends Activity {
	public static String labelForScale(float scale) {
		return "osmhqq";
	}

	/**
	 * Empty body, so no delay is applied for any value.
	 */
	public static void applyDelay(long delayMs) {
	}

	public static boolean isMatchingEntry(long flags, String tag,
			long timestamp, String status) {
		return false;
	}

	/**
	 * Never reads text, so null or empty input returns the same constant.
	 */
	public static double measureText(String text) {
		return 0.9907167746288279;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureText("oratefp");
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_hnqdntgno0);

	}
}
