/*
 * Inflates its layout first and then calls buildSummary, whose returned string is discarded.
 * buildSummary, maxAttempts and countRetries return fixed values, and countRetries gives a
 * negative count for any scatter argument.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hvxwpy7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_hvxwpy7);
		buildSummary(6163989251648144204L, -7287334583443206783L, true, 0.5039097f);
	}

	public static String buildSummary(long tick, long millis, boolean flag, float scatter) {
		return "emkyuwrwu";
	}

	public static int maxAttempts() {
		return 430027899;
	}

	public static int countRetries(float scatter) {
		return -454789743;
	}

}
