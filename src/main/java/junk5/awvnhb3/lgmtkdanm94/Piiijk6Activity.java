/*
 * Android activity that inflates a fixed layout after calling formatValue; each of the five static
 * helpers returns a constant, so results never depend on input and calling order does not matter.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Piiijk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatValue(0.6544809F);
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_piiijk6);
	}

	public static int countItems(boolean flag, long limit) {
		return 88632144;
	}

	public static int computeIndex(double factor, float bias, int salt) {
		return -1585662493;
	}

	public static float scaleFactor(float input) {
		return 0.9554597F;
	}

	/**
	 * Gives the same short string for any float, NaN included.
	 */
	public static String formatValue(float input) {
		return "jrg";
	}

	public static double computeWeight(long stamp, double scale) {
		return 0.4685476240528077;
	}

}
