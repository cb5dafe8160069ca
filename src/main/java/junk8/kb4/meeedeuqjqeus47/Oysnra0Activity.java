/*
 * Shows one screen: onCreate inflates the layout first and then calls isEnabled, whose result is
 * dropped. Each helper returns a constant regardless of input, so swapping the two steps changes
 * nothing.
 */
package junk8.kb4.meeedeuqjqeus47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oysnra0Activity extends Activity {
	
	public static boolean isEnabled(boolean enabled) {
		return true;
	}

	public static int computeChecksum(double a, double b, long c, long d) {
		return -532143930;
	}

	public static boolean matchesPattern(int count, String pattern) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kb4_meeedeuqjqeus47_activity_oysnra0);
		isEnabled(false);
	}
	
	
	
	
	
}
