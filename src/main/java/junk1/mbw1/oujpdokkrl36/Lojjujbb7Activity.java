/*
 * Inflates its layout in onCreate, then calls computeOffset, which returns a constant whatever
 * seed it gets.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lojjujbb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_lojjujbb7);
		computeOffset(-4521274880033907299L);
	}

	/**
	 * Every seed, negative ones included, maps to the same value.
	 */
	public static double computeOffset(long seed) {
		return 0.07020550368716627;
	}

}
