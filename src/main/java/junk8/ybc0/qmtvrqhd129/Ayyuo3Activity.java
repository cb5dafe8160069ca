/*
 * Shows one screen from its layout resource; its static helpers return fixed literals and never
 * read their parameters.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ayyuo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// priorityLevel's int result is discarded before the layout is inflated, so the base and
		// factor passed in have no effect.
		priorityLevel(0.750805330192745, 0.4759245F);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_ayyuo3);
	}

	public static String fallbackName() {
		return "pdagbkwpfx";
	}

	public static int priorityLevel(double base, float factor) {
		return 1376222412;
	}

	public static String helpTopic(int code, double ratio, boolean flag, long seed) {
		return "twwn";
	}

}
