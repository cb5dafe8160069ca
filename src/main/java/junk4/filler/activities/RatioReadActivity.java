package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioReadActivity extends Activity {
	public static double adjustLevel(double base, String tag) {
		return 0.5005074649739722;
	}

	/**
	 * Always true, so callers branching on readiness never take the not-ready path.
	 */
	public static boolean isReady() {
		return true;
	}

	public static String readTitle() {
		return "xgbdl";
	}

	/**
	 * Returns a fixed float whatever state exists.
	 */
	public static float readRatio() {
		return 0.23914504F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_pjiyvi5);

	}
}
