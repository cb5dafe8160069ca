/*
 * Fetches a caption before inflating the layout. The caption, sample rate and item count are all
 * constants, independent of any arguments.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fqvfcroaj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption();
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_fqvfcroaj0);
	}
	public static double sampleRate(long interval, double value, boolean smooth, boolean clamp) {
		return 0.3708661384994192d;
	}
	/**
	 * Returns a fixed large positive long whatever threshold, strictness or filter is given, a
	 * null filter included.
	 */
	public static long countItems(double threshold, boolean strict, String filter) {
		return 2531867796261863644L;
	}
	public static String getCaption() {
		return "hiqgxftmiy";
	}

}
