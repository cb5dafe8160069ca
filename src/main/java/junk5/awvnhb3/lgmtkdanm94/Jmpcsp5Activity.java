/*
 * Shows a fixed layout as an Android activity after calling scaleRate, whose constant result
 * leaves the screen unchanged.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jmpcsp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleRate("bnljqwbech", 0.714672243072072, -6552929568254101486L);
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_jmpcsp5);
	}

	/**
	 * Returns the same constant for any tag, rate and offset, including a null tag.
	 */
	public static double scaleRate(String tag, double rate, long offset) {
		return 0.05493307578486173;
	}

}
