/*
 * Inflates one layout in onCreate, then calls applyFlag, which reports true for every value and
 * flag.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pmdirravq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_pmdirravq2);
		applyFlag(0.6619781461875861, false);
	}

	public static boolean applyFlag(double value, boolean flag) {
		return true;
	}

}
