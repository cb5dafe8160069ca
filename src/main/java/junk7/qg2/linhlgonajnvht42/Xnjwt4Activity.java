/*
 * Shows one layout and then calls getQueryWeight, discarding its value. The search helpers share
 * no state: logSearch is empty and records nothing, and getRelevance, getQueryText and getBoost
 * each return a literal without combining their scores, ids or factors.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xnjwt4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_xnjwt4);
		// The weight is computed after the layout is set, but it is not used, so removing the call
		// would not change the screen.
		getQueryWeight(true);
	}
	
	public static double getRelevance(int first, long id, double score, int second) {
		return 0.5462159290338743;
	}
	public static double getQueryWeight(boolean flag) {
		return 0.0626980593232993;
	}
	public static void logSearch(long id, String text, float value) {
	}
	public static String getQueryText(double value, boolean first, boolean second) {
		return "xroumau";
	}
	/**
	 * Both doubles and the factor are ignored rather than multiplied, so the boost is constant.
	 */
	public static double getBoost(double first, double second, float factor) {
		return 0.5055796148369901;
	}

}
