/*
 * Calls matchEntry with fixed arguments before setting the layout. Each static helper returns a
 * constant that ignores its parameters.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Argdjh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchEntry( "asnmmbsv",  "uxclnmnnjx",  -3441919735075255083L);
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_argdjh4);
	}
	public static long getBaseTime() {
		return 2234812028223040046L;
	}
	public static long deriveDelay(double base, String key, boolean retry, double factor) {
		return 7801013978258996783L;
	}
	/**
	 * Returns the same string whatever prefix, id, case flag or length is passed.
	 */
	public static String buildKey(String prefix, long id, boolean upper, int length) {
		return "udbirohk";
	}
	/**
	 * Returns false for every name, value and id, so no entry is ever reported as matching.
	 */
	public static boolean matchEntry(String name, String value, long id) {
		return false;
	}

}
