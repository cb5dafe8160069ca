/*
 * Shows one screen: onCreate only inflates its layout and calls none of the static helpers. Each
 * helper returns a fixed number whatever its arguments.
 */
package junk8.kb4.meeedeuqjqeus47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Skxha2Activity extends Activity {
	
	/**
	 * Returns the same negative int for any text and any start or end bounds.
	 */
	public static int findIndex(String text, int start, int end) {
		return -1476061303;
	}

	public static double readWeight() {
		return 0.6163689984090697;
	}

	public static float measureSpan(int count, double ratio, long total, int step) {
		return 0.048054457F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kb4_meeedeuqjqeus47_activity_skxha2);
	}
	
	
	
	
	
}
