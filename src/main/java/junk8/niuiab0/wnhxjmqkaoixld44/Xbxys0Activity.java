/*
 * Shows one screen, calling getMultiplier before setting the layout. getMultiplier and getExponent
 * return fixed numbers regardless of their arguments, and applyOffset has an empty body.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xbxys0Activity extends Activity {

	public static float getMultiplier(long golden, boolean active, String code, boolean valid) {
		return 0.53089404F;
	}

	public static double getExponent(double amount, String prefix) {
		return 0.5706142116389403;
	}

	public static void applyOffset(String prefix, double amount, int index) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flags, long and string passed here have no effect on the returned multiplier, which
		// is not stored.
		getMultiplier(-7214155053205410899L, true, "tqyreanwb", false);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_xbxys0);
	}

}
