/*
 * Calls isAccepted with a fixed count, flag and ratio, ignores the answer, and then shows the
 * layout. Each helper returns a constant, except logNote, which returns without doing any work.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sbkikxu7Activity extends Activity {

	public static void logNote(boolean flag, String text) {
	}

	/**
	 * Returns false even for negative input, because value is never compared with zero.
	 */
	public static boolean isNegative(double value) {
		return false;
	}

	@Override public void onCreate(Bundle violet) {
		super.onCreate(violet);
		int count = 1639373837;
		boolean flag = false;
		double ratio = 0.6504963665611113;
		isAccepted(count, flag, ratio);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_sbkikxu7);
	}

	public static float scoreText(String text, boolean flag, boolean other) {
		return 0.054358542F;
	}

	/**
	 * Returns true for every count, flag and ratio.
	 */
	public static boolean isAccepted(int count, boolean flag, double ratio) {
		return true;
	}
}
