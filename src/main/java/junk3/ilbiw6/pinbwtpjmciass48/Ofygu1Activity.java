/*
 * Sets up one screen: onCreate calls countRetries, then inflates this activity's layout. Each
 * static helper returns a fixed literal and reads none of its parameters, so matchesPair is false
 * for every pair.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ofygu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The count is not kept, so this call has no effect on what is shown.
		countRetries(0.26568964175063314, "aepcadn", 4680134678960278117l);

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_ofygu1);

	}

	public static boolean matchesPair(int first, int second, boolean strict) {
		return false;
	}

	public static String formatValue(double value, int precision, float scale) {
		return "rwmqpxvrb";
	}

	public static double estimateRate(float offset, long threshold, int seed, String bias) {
		return 0.003138609519901525;
	}

	public static int countRetries(double seed, String range, long threshold) {
		return -1896832342;
	}

}
