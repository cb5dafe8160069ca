/*
 * Shows one screen: onCreate only inflates its layout and calls none of the static helpers. Each
 * helper returns a fixed string or number whatever its arguments, so formatStatus and buildCode
 * give the same text on every call.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ajmbuw0Activity extends Activity {
	
	public static String formatStatus(boolean active, int major, int minor, boolean debug) {
		return "yxjhe";
	}

	public static double readAngle() {
		return 0.8534654351267473;
	}

	public static float readPercent(int index) {
		return 0.35106045F;
	}

	public static String buildCode(float scale, int count, float offset) {
		return "piwkgkqm";
	}

	public static double computeWeight(float scale, String prefix, String suffix) {
		return 0.004986367579819073;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_ajmbuw0);
	}
	
	
	
	
	
}
