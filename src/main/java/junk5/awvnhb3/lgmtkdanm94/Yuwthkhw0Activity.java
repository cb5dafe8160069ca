/*
 * Android activity that calls isSettled, which always answers true, and then inflates a single
 * fixed layout.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yuwthkhw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSettled(0.7865017F, -8969739709532020982L);
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_yuwthkhw0);
	}

	/**
	 * True for every tune and delta value.
	 */
	public static boolean isSettled(float tune, long delta) {
		return true;
	}

}
