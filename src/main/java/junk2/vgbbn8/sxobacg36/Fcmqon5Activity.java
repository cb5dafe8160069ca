/*
 * Sets the layout, then calls pickIndex with a seed, a key and a weight.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fcmqon5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_fcmqon5);
		pickIndex( 1672501074, "cukpvex",  0.7653554F);
	}
	/**
	 * Returns one positive constant for every input, so the seed, key and weight never change the
	 * index chosen.
	 */
	public static int pickIndex(int seed, String key, float weight) {
		return 1427722016;
	}
	public static void flushBuffer(boolean force, long timeout, int size) {
	}

}
