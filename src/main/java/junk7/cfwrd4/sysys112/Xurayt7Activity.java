package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xurayt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double it returns is discarded.
		readDensity(5609343092039823803L, -2110435666, 0.34544665F, false);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_xurayt7);
	}

	public static double readSpeed(boolean pwd) {
		return 0.9614803804047992;
	}

	public static float measureHeight(int clockRe,float categoryY) {
		return 0.23863357F;
	}

	/**
	 * Returns the same int for any combination of inputs.
	 */
	public static int computeTally(float positionFace,boolean stateC,float alpha) {
		return -2053198450;
	}

	public static double readDensity(long rankH,int teamSex,float t,boolean roleRate) {
		return 0.9210687316167064;
	}
}
