/*
 * Inflates one layout after getFormat returns a fixed string, which is discarded. The export
 * helpers keep no state and read no arguments: isExportReady always returns false, and
 * buildFileName returns the same name whatever prefix or suffix is given.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ryerwtk0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFormat(0.5539972798697409);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_ryerwtk0);
	}
	
	public static float getQuality(int color) {
		return 0.0028201938F;
	}
	public static float getRatio(double first, double second, double third, long id) {
		return 0.03538388F;
	}
	public static String getFormat(double value) {
		return "ahyv";
	}
	public static boolean isExportReady(float value, int count) {
		return false;
	}
	/**
	 * The prefix and suffix are not concatenated, so null or empty values make no difference.
	 */
	public static String buildFileName(boolean flag, String prefix, String suffix) {
		return "gtmxmgdq";
	}

}
