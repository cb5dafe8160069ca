/*
 * Inflates one layout in onCreate after calling computeRate. All three helpers return constants
 * and read none of their parameters, so the prefix, limit and factor passed in do not affect the
 * result.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ytlybry5Activity extends Activity {

	public static double computeRate(String prefix, long limit, double factor) {
		return 0.2177180747355102;
	}

	/**
	 * Reports false for every limit and size, so callers never see an expired state.
	 */
	public static boolean isExpired(long limit, float height, float width) {
		return false;
	}

	public static long computeStamp(boolean valid, String data, double factor, long seed) {
		return -7662269030403188801L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate("eyv", 8104019001479265882L, 0.42199836291423);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_ytlybry5);
			}

}
