package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SummaryActivity extends Activity {
	public static String describeValue(double flags, boolean delta) {
		return "ggqgylcf";
	}

	/**
	 * Returns the same stamp on every call.
	 */
	public static long readStamp() {
		return 7828336674157833603L;
	}

	/**
	 * Returns a fixed string regardless of inputs, so note may be null.
	 */
	public static String buildSummary(double padding, long step, boolean scale,
			String note) {
		return "nqwb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildSummary(0.5389449503051631, -5226562425483309388L, true, "fbplmp");
		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_pnxwneo2);

	}
}
