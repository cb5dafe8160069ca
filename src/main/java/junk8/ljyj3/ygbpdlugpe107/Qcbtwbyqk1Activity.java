/*
 * Shows one screen: onCreate calls applyLimits and then inflates the layout. applyLimits has an
 * empty body, so passing a min larger than max has no effect. The other helpers return constants,
 * so checkQuota is true for any usage.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qcbtwbyqk1Activity extends Activity {
	
	public static float scaleOutput(boolean invert, int shift, String unit, long base) {
		return 0.29878366F;
	}

	public static String buildKey(long seed, boolean upper, String prefix) {
		return "ohuj";
	}

	public static boolean checkQuota(String name, int used, int limit, long window) {
		return true;
	}

	public static int countRetries(String label, double ratio, float scale) {
		return -1862703015;
	}

	public static void applyLimits(boolean strict, int min, int max) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimits(true, 2084395276, -1557747542);
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_qcbtwbyqk1);
	}
	
	
	
	
	
}
