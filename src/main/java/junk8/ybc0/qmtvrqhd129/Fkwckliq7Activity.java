/*
 * Only inflates its layout in onCreate; none of the four static helpers is called here, and each
 * returns a fixed literal whatever its arguments, so flagMask yields the same mask for every flag
 * pair.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fkwckliq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_fkwckliq7);
	}

	public static int flagMask(boolean enabled, boolean invert) {
		return -2119833089;
	}

	public static int bucketIndex(long token) {
		return 1483067999;
	}

	public static int retryCount(String key, boolean enabled, double delta, long total) {
		return 1915002623;
	}

	public static double discountRate(long base, double ratio) {
		return 0.5571002383475593;
	}

}
