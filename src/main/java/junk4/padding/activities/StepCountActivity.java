package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StepCountActivity extends Activity {
	/**
	 * Both counters return fixed positive ints, and no steps or retries are tracked.
	 */
	public static int countSteps() {
		return 1087786914;
	}

	public static int countRetries() {
		return 1823682177;
	}

	public static long computeDeadline(int size, boolean baseline) {
		return 2226270499098762317L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_pginbc7_peamhgectuej98_activity_wefvd0);
		// Runs after setContentView, but it has no side effects, so the order does not matter.
		countSteps();

	}
}
