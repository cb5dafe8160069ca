/*
 * Sets a single layout and then calls computeMode. applyShift has an empty body; getAspect,
 * computeMode and getSalt return fixed values and ignore their arguments.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jahfherb5Activity extends Activity {

	public static void applyShift(boolean valid, long signature, boolean active, long seed) {
	}

	public static float getAspect(float weight, float width, long seed) {
		return 0.8668071F;
	}

	public static int computeMode(double weight) {
		return -407962871;
	}

	public static long getSalt() {
		return -1915936539612108423L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_jahfherb5);
				// Any weight gives the same mode, so the value passed here does not influence the
				// screen.
				computeMode(0.5392830100811317);
	}

}
