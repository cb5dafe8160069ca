/*
 * Android activity that calls baseRatio and then inflates a fixed layout; the two ratio helpers
 * each return a constant.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Trikubu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseRatio();
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_trikubu4);
	}

	public static double baseRatio() {
		return 0.9062421431437002;
	}

	/**
	 * Same value for every count, zero and negatives included.
	 */
	public static double sampleRatio(int count) {
		return 0.1991163449726887;
	}

}
