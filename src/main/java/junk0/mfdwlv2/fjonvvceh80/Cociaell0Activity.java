/*
 * Calls buildTag before inflating its layout, so the call finishes before any view exists, and the
 * tag it returns is dropped. The static helpers read none of their arguments and keep no state.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cociaell0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(-8365334594870699722L, 0.4531765f, -5703114485552078964L, false);
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_cociaell0);
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void applyDelta(double density, float scatter) {
	}

	public static int countItems() {
		return -1816287489;
	}

	public static double scaleValue(double density) {
		return 0.19197705924867436;
	}

	public static String buildTag(long tick, float scatter, long rawLength, boolean flag) {
		return "axyydp";
	}

}
