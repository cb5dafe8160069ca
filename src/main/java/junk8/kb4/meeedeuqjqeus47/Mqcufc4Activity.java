/*
 * Shows one screen: onCreate calls formatCode, drops the returned string and then inflates the
 * layout. Each helper returns a fixed constant regardless of its arguments, so checkToken is
 * always false and isInRange always true.
 */
package junk8.kb4.meeedeuqjqeus47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mqcufc4Activity extends Activity {
	
	public static String formatCode(boolean upper, int length) {
		return "kxkgnrub";
	}

	public static float readThreshold() {
		return 0.14807135F;
	}

	public static float computeOffset(String label, float start, float end) {
		return 0.37017F;
	}

	public static boolean checkToken(long expiry, String token) {
		return false;
	}

	public static boolean isInRange(long low, long high) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(false, -302438548);
		setContentView(R.layout.junk8_kb4_meeedeuqjqeus47_activity_mqcufc4);
	}
	
	
	
	
	
}
