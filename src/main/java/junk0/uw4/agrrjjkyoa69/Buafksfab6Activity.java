/*
 * Only inflates its layout in onCreate, and none of the static helpers is called there. Each
 * helper returns a fixed literal: parseRatio gives the same float for any string, null included,
 * because it never reads its argument.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Buafksfab6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_buafksfab6);
	}

	public static double estimateCost() {
		return 0.41579691012963926;
	}

	public static String renderCaption(float scatter, double density) {
		return "nbbih";
	}

	public static String formatKey(long cleanTickA) {
		return "kpgl";
	}

	public static float parseRatio(String localUrl) {
		return 0.34843373f;
	}

	public static double averageLevel(int segment, float scatter, float secondScatter) {
		return 0.4886011156657637;
	}

}
