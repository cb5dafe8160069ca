/*
 * Calls applyPreset with a preset number, a long and a float before setting the layout. The band
 * helpers neither store gains nor read their flags.
 */
package junk4.alombj1.hyyfsvltuwivd84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mxfav4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyPreset(271960573, -4781391427736347954L, 0.91002554F);
		setContentView(R.layout.junk4_alombj1_hyyfsvltuwivd84_activity_mxfav4);
	}

	public static boolean isBandActive(float value, boolean flag, float otherValue) {
		return true;
	}

	/**
	 * The body is empty: band, number and gain are discarded, and there is no band state to
	 * change.
	 */
	public static void setBandGain(int band, long number, int gain) {
	}

	/**
	 * Returns true without looking at preset, so every preset index, valid or not, is reported as
	 * applied.
	 */
	public static boolean applyPreset(int preset, long number, float value) {
		return true;
	}
}
