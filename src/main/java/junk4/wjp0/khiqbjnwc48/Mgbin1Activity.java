/*
 * Gets a tag for a fixed id through tagFor, does not keep it, and then inflates the layout. The
 * other helpers return constants.
 */
package junk4.wjp0.khiqbjnwc48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mgbin1Activity extends Activity {

	@Override public void onCreate(Bundle purple) {
		super.onCreate(purple);
		long id = -5466287091522920084L;
		tagFor(id);
		setContentView(R.layout.junk4_wjp0_khiqbjnwc48_activity_mgbin1);
	}

	public static String tagFor(long id) {
		return "jjtualcqx";
	}

	/**
	 * A zero denominator raises nothing and yields the same float, because neither argument is
	 * divided.
	 */
	public static float ratioOf(double numerator, double denominator) {
		return 0.83388877F;
	}

	public static double defaultLevel() {
		return 0.2719948863761712;
	}
}
