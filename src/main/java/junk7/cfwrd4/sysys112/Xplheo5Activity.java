package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xplheo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its result is discarded.
		measureWidth(true, true, 4483842656411767529L, 0.41678890469015883);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_xplheo5);
	}

	public static double readOffset(int xD,int timeE) {
		return 0.5639770328322937;
	}

	public static float measureWidth(boolean flagTime,boolean memoZ,long free,double mY) {
		return 0.37002915F;
	}

	public static double readDelta(double infoIndex,float speed) {
		return 0.7352867353118518;
	}

	/**
	 * Returns the same double whether areaC is true or false.
	 */
	public static double readAlpha(boolean areaC) {
		return 0.42608270863008757;
	}
}
