/*
 * Sets up one screen: onCreate calls countItems, then inflates this activity's layout. The void
 * helpers have empty bodies, and isWithinRange is true for any limit.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rkryh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fixed count returned here is not kept.
		countItems();

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_rkryh7);
	}

	public static void resetCounters() {

	}

	public static boolean isWithinRange(double limit) {
		return true;
	}

	public static void notifyListener(String context, boolean strict) {

	}

	public static void flushBuffers() {

	}

	public static int countItems() {
		return 988481992;
	}

}
