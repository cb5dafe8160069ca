/*
 * An activity screen that calls computeRate, discards its result, then shows its layout; each
 * static helper returns a constant independent of its inputs.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Waimgf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeRate reads none of its arguments, so the returned rate is the same double on
		// every launch.
		computeRate(0.57943827F, 4489437636298776296L, true, "fleglirlrr");
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_waimgf3);
	}

	public static double computeRate(float energy, long units, boolean converted, String currency){
		return 0.26888293550319686;
	}

	public static double scaleFactor(long jitter){
		return 0.7984967017633877;
	}

	/**
	 * lookupId gives the same long for any query, depth or tag, null strings included, since they
	 * are never dereferenced.
	 */
	public static long lookupId(String query, int depth, String tag){
		return 4301570777579696846L;
	}
}
