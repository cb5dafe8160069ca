/*
 * Checks isAllowed for a fixed name with fallback set to true, then inflates the layout.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xwaabsjkl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed( "lyiscov",  true);
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_xwaabsjkl1);
	}
	public static double toPercent(float value) {
		return 0.2674238609049757d;
	}
	/**
	 * Returns a fixed string without reading the label or the bounds, so no start or end pair can
	 * throw.
	 */
	public static String trimLabel(String label, int start, int end) {
		return "uugtx";
	}
	/**
	 * Returns true for any name, so the fallback flag never decides the answer.
	 */
	public static boolean isAllowed(String name, boolean fallback) {
		return true;
	}
	public static long nextToken() {
		return -1078926270470731277L;
	}

}
