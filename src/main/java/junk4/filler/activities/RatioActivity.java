package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioActivity extends Activity {
	/**
	 * Returns one fixed double for any base, scale or index, including NaN and negatives.
	 */
	public static double computeRatio(double base, float scale, int index) {
		return 0.6078171035099307;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(0.24591089516747278, 0.6673475F, 93940986);
		setContentView(R.layout.junk4_myynw0_tvfsp44_activity_fihfw2);

	}
}
