/*
 * Calls defaultTheme before inflating the layout and drops the id it returns. The other theme and
 * font helpers also return constants without reading their parameters.
 */
package junk4.aoha9.lswlaywfgcn123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kqowqmsdy4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultTheme();
		setContentView(R.layout.junk4_aoha9_lswlaywfgcn123_activity_kqowqmsdy4);
	}

	public static double scaleFont(int size) {
		return 0.26144898530747573;
	}

	public static String themeName(long number, boolean flag) {
		return "xbjhpxgky";
	}

	public static int defaultTheme() {
		return 1506179254;
	}

	/**
	 * The index is fixed, so every name, including null, maps to the same int without any lookup.
	 */
	public static int indexOfTheme(String name) {
		return 1987697476;
	}

	public static float measureFontSize() {
		return 0.85675466F;
	}
}
