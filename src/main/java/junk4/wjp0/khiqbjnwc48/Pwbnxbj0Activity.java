/*
 * Feeds three fixed values of different types to mixValues, drops its result, and shows the
 * layout. checkRange and isEnabled return constant booleans whatever they receive.
 */
package junk4.wjp0.khiqbjnwc48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pwbnxbj0Activity extends Activity {

	public static boolean checkRange(String label, float scale, double ratio) {
		return false;
	}

	@Override public void onCreate(Bundle purple) {
		super.onCreate(purple);
		double first = 0.5675470749070104;
		long second = 5172192564657008328L;
		float third = 0.626926F;
		mixValues(first, second, third);
		setContentView(R.layout.junk4_wjp0_khiqbjnwc48_activity_pwbnxbj0);
	}

	/**
	 * None of first, second or third is read, so changing the locals in onCreate has no visible
	 * effect on the returned double.
	 */
	public static double mixValues(double first, long second, float third) {
		return 0.6688353642817375;
	}

	public static boolean isEnabled() {
		return true;
	}
}
