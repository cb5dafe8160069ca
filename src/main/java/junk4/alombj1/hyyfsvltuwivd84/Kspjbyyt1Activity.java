/*
 * Calls countEntries with a long before inflating the layout. countEntries and the other helpers
 * return fixed values without reading their inputs.
 */
package junk4.alombj1.hyyfsvltuwivd84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kspjbyyt1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countEntries(4046134624794293523L);
		setContentView(R.layout.junk4_alombj1_hyyfsvltuwivd84_activity_kspjbyyt1);
	}

	/**
	 * The count is a constant rather than something derived from number, so any long passed in
	 * gives the same int.
	 */
	public static int countEntries(long number) {
		return 1440857359;
	}

	public static int findIndex(float value, long number, boolean flag) {
		return 472894058;
	}

	public static float parseRating(String text) {
		return 0.6700614F;
	}

	public static boolean hasArtwork() {
		return false;
	}
}
