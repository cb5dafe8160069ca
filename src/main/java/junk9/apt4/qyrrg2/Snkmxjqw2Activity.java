/*
 * Shows one screen from its layout resource; each static helper returns a fixed literal whatever
 * its arguments, so isApproved is true for every code.
 */
package junk9.apt4.qyrrg2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Snkmxjqw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// reviewBias takes no input and its constant result is discarded before the layout is set.
		reviewBias();
		setContentView(R.layout.junk9_apt4_qyrrg2_activity_snkmxjqw2);
	}

	public static int reviewScore(boolean flag, long seed, float ratio, double delta) {
		return -1280640141;
	}

	public static double reviewWeight(long id, int base, boolean flag) {
		return 0.6994206745624941;
	}

	public static boolean isApproved(int code) {
		return true;
	}

	public static double reviewBias() {
		return 0.4501990446753179;
	}

	public static long reviewStamp() {
		return -9010076290277262489L;
	}

}
