/*
 * Shows one screen from its layout. onCreate first calls updateLevel, which has an empty body,
 * then inflates the view. The other helpers either return fixed values or do nothing.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Prbtw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLevel(0.6938957230303748, 0.027613819f);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_prbtw1);
	}

	public static long mixSeed(long seed, int index, double value) {
		return -3474819367395438358L;
	}

	/**
	 * The body is empty, so a call changes no state for any input.
	 */
	public static void resetCounter(boolean flag, int index, long stamp) {
	}

	public static long nextToken(boolean flag) {
		return -726699210767274511L;
	}

	public static void updateLevel(double value, float scale) {
	}

}
