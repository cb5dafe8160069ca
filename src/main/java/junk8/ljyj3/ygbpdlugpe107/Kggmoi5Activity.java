/*
 * Shows one screen: onCreate calls estimateCost, drops its fixed result and then inflates the
 * layout. isReady is always false, and parseTimestamp returns the same long for any text without
 * using the fallback.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kggmoi5Activity extends Activity {
	
	public static float estimateCost(String item, float rate, double factor, String unit) {
		return 0.42389983F;
	}

	public static boolean isReady() {
		return false;
	}

	public static long parseTimestamp(String text, long fallback) {
		return -4262902121998136681L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost("aniny", 0.78564024F, 0.711231907454976, "iof");
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_kggmoi5);
	}
	
	
	
	
	
}
