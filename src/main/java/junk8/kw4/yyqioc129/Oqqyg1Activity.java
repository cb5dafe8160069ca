/*
 * Shows one screen: onCreate calls notifyUser, an empty method, and then inflates the layout.
 * averageRate returns a constant for any input and saveSnapshot has an empty body, so no helper
 * holds or changes state.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqqyg1Activity extends Activity {
	
	public static double averageRate(float total, int count, float bias, long time) {
		return 0.7529863075408479;
	}

	public static void notifyUser(double amount, int code, String message, boolean urgent) {
	}

	public static void saveSnapshot(double x, double y, boolean full, String name) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser(0.853774373880927, -1085382817, "ajaabcfj", true);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_oqqyg1);
	}
	
	
	
	
	
}
