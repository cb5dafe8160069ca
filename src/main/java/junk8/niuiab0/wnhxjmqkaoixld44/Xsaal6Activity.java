/*
 * Displays a single screen and then calls getSuffix. computeStep, computeSize, computeTimestamp
 * and getSuffix each return a constant, ignoring their arguments, while applyName does nothing, so
 * names passed to it are not stored.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsaal6Activity extends Activity {

	public static int computeStep(boolean fast, float amount) {
		return 1993705915;
	}

	public static String getSuffix(String code, boolean active) {
		return "jovcxthqk";
	}

	public static int computeSize(int limit, boolean locked) {
		return 2057657564;
	}

	public static long computeTimestamp(float delta, float multiplier, double weight, boolean valid) {
		return 6181089054592997532L;
	}

	public static void applyName(String name) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_xsaal6);
				// Runs after the layout is set; the returned suffix is the same for any code and
				// flag.
				getSuffix("iwmnqth", true);
	}

}
