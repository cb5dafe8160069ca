/*
 * On creation it gets a code for a fixed key and label through lookupCode, drops it, and shows the
 * layout. Each static helper returns one constant regardless of input.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uqwppf1Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static int lookupCode(long key, String label) {
		return -1316703606;
	}

	/**
	 * Returns false even when low equals high, since neither argument is read.
	 */
	public static boolean isSameRange(int low, int high) {
		return false;
	}

	@Override public void onCreate(Bundle violet) {
		super.onCreate(violet);
		long key = 2039981071579172657L;
		String label = "qgyawlku";
		lookupCode(key, label);
		setContentView(R.layout.junk4_vw0_russg92_activity_uqwppf1);
	}
}
