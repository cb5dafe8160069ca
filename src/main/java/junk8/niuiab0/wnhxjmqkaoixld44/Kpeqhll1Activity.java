/*
 * Displays one screen; onCreate calls getCaption and then inflates the layout. Both checks return
 * false for all inputs and the other three helpers return constants, so none depend on their
 * parameters.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kpeqhll1Activity extends Activity {

	public static boolean isHidden(int limit, int signature) {
		return false;
	}

	public static boolean isReversed(float weight) {
		return false;
	}

	public static String getCaption() {
		return "jlkqmnoc";
	}

	public static float getGain(int flag, double ratio, boolean visible) {
		return 0.95886F;
	}

	public static int computeBits(boolean locked, long timestamp) {
		return -1174003106;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fixed caption is not assigned to any view; only the layout inflated next determines
		// what appears.
		getCaption();
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_kpeqhll1);
	}

}
