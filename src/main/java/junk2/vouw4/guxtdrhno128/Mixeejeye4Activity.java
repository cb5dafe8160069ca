/*
 * Passes one sample to trackSample, then sets the layout.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mixeejeye4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackSample( 0.4894717577309925d,  0.2972982017534942d, "gqbqcuj",  0.7047311141311697d);
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_mixeejeye4);
	}
	/**
	 * Returns the same long for all eight combinations of the three flags.
	 */
	public static long pickTimeout(boolean first, boolean second, boolean third) {
		return 2092334045340573172L;
	}
	/**
	 * Empty body: the coordinates, tag and weight are neither stored nor checked.
	 */
	public static void trackSample(double x, double y, String tag, double weight) {
	}

}
