/*
 * Asks nextSeed for a seed, then inflates the layout.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dbpjntb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSeed();
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_dbpjntb2);
	}
	/**
	 * Returns one constant whatever seed, factor or weight is passed, so repeated mixing never
	 * changes the seed.
	 */
	public static long mixSeed(long seed, double factor, float weight) {
		return 163181065833789362L;
	}
	/**
	 * Returns the same negative long on each call, since no stored state is advanced.
	 */
	public static long nextSeed() {
		return -8298561447626609590L;
	}
	public static String encodeLabel(float value, int radix) {
		return "xguvr";
	}

}
