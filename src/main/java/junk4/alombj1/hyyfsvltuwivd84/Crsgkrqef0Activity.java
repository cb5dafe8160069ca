/*
 * Passes a title to normalizeTitle and then inflates the layout. Each of the five static helpers
 * returns a constant of its declared type without reading its parameters, so the call in onCreate
 * leaves no state behind.
 */
package junk4.alombj1.hyyfsvltuwivd84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Crsgkrqef0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		normalizeTitle("lewmgfxadv");
		setContentView(R.layout.junk4_alombj1_hyyfsvltuwivd84_activity_crsgkrqef0);
	}

	public static double estimateDuration(double value, float factor, int count, long number) {
		return 0.2953910546700308;
	}

	/**
	 * The returned string does not depend on title, so the text passed from onCreate gives the
	 * same fixed value as any other input.
	 */
	public static String normalizeTitle(String title) {
		return "abpu";
	}

	public static float measureVolume(long number, double value, boolean flag, boolean otherFlag) {
		return 0.1999408F;
	}

	public static int selectTrack(float value, boolean flag) {
		return 311552361;
	}

	public static String describeState() {
		return "lrhmjqrbm";
	}
}
