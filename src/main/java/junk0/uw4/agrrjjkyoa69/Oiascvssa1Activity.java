/*
 * Inflates its layout and then calls toTimestamp, discarding the long it returns. isEnabled is
 * always false, and toTimestamp and pickBucket return fixed numbers whatever their arguments.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oiascvssa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_oiascvssa1);
		toTimestamp(749177265);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static long toTimestamp(int segment) {
		return -5108389847208025504L;
	}

	public static int pickBucket(boolean flag, double density, int secondSegment) {
		return 1335201929;
	}

}
