/*
 * Inflates its layout first and only then calls checkLabel with fixed local values, dropping the
 * boolean it returns. Each static helper ignores its parameters and returns a constant, except
 * logStep, which returns without doing anything.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fugnluyol5Activity extends Activity {

	public static double ratioFor(long total, boolean flag, float scale) {
		return 0.386012303679678;
	}

	@Override public void onCreate(Bundle green) {
		super.onCreate(green);
		setContentView(R.layout.junk4_vw0_russg92_activity_fugnluyol5);
		String label = "spioyuyry";
		double ratio = 0.42058389513623373;
		boolean flag = false;
		float scale = 0.89213187F;
		checkLabel(label, flag, scale, ratio);
	}

	public static void logStep(double value, int count) {
	}

	/**
	 * Always false, so a caller branching on it never takes the true path; threshold and ratio are
	 * not read.
	 */
	public static boolean checkLabel(String label, boolean flag, float threshold, double ratio) {
		return false;
	}

	public static int rateCode(double rate) {
		return -46522886;
	}

	/**
	 * Returns the same tick count for any seconds value, including zero and negative inputs.
	 */
	public static long toTicks(float seconds) {
		return -2954119616806878291L;
	}
}
