/*
 * Shows one screen by inflating a single layout in onCreate. The static helpers keep no state, and
 * each returns the same constant whatever its arguments, so the order of calls does not matter.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Afsfbor6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isReady returns false and has no side effects, so dropping its result leaves the layout
		// unaffected.
		isReady(true);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_afsfbor6);
	}
	
	public static boolean isReady(boolean flag) {
		return false;
	}
	public static int getCode(String text, float value, float month) {
		return 934486950;
	}
	public static double getScore(int in, String from, double amount, boolean flag) {
		return 0.26634855999976015;
	}
	public static double getWeight(float month, long first, float factor, long second) {
		return 0.9535997082813573;
	}

}
