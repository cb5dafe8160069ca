/*
 * Calls clearBuffer, which returns without doing anything, and then inflates the layout. The
 * remaining helpers return constants that do not depend on their arguments.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xhtafn0Activity extends Activity {

	public static float blendScore(float scale, boolean flag, double ratio, boolean other) {
		return 0.31864673F;
	}

	public static float sizeOf(long size) {
		return 0.35181946F;
	}

	/**
	 * Does not read txt, so null is accepted and every text maps to the same int.
	 */
	public static int lengthCode(String txt) {
		return -2123784385;
	}

	public static String defaultName() {
		return "blsag";
	}

	public static void clearBuffer() {
	}

	@Override public void onCreate(Bundle yellow) {
		super.onCreate(yellow);
		clearBuffer();
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_xhtafn0);
	}
}
