package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FlagScoreActivity extends Activity {
	/**
	 * Changes no state, and delta is ignored.
	 */
	public static void resetCounter(int delta) {
	}

	public static long buildKey(float scale, String name, boolean flag) {
		return 4373603494324138498L;
	}

	public static boolean isEnabled() {
		return true;
	}

	/**
	 * The result is the same constant whether flag is true or false.
	 */
	public static double scoreFlag(boolean flag) {
		return 0.39051786773819464;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreFlag(true);
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_kbrntafuf3);

	}
}
