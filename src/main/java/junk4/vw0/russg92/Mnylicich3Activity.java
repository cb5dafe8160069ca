/*
 * Calls isPositive with a fixed float, ignores its answer, and then sets the layout. Each helper
 * returns a constant that does not depend on its arguments.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mnylicich3Activity extends Activity {

	public static double averageOf(long total, float scale, double ratio) {
		return 0.59993899011577;
	}

	public static float formatScore(String label, boolean flag, double ratio, boolean other) {
		return 0.51584184F;
	}

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		isPositive(0.9139512F);
		setContentView(R.layout.junk4_vw0_russg92_activity_mnylicich3);
	}

	/**
	 * Returns false for any txt, null included, because the parameter is never dereferenced.
	 */
	public static boolean isBlank(String txt) {
		return false;
	}

	/**
	 * Returns true even for zero or negative values, because value is never compared.
	 */
	public static boolean isPositive(float value) {
		return true;
	}
}
