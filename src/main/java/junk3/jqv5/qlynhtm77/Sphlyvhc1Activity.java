/*
 * Sets up one screen: onCreate calls computeZoom, which returns a fixed double and reads none of
 * seed, rate or limit, then inflates this activity's layout.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sphlyvhc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeZoom(-1547795301, 0.957364F, -7307299115420504049l);

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_sphlyvhc1);
	}

	public static double computeZoom(int seed, float rate, long limit) {
		return 0.4445659670476926;
	}

}
