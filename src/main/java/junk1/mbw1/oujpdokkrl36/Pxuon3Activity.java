/*
 * Inflates one layout in onCreate after calling formatTag. Each static helper returns a fixed
 * string, number or flag, or does nothing, whatever it is passed.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxuon3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(true, "xuk", 4426719647857987590L);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_pxuon3);
	}

	public static int quantize(double value) {
		return -1680965017;
	}

	/**
	 * Accepts any code, null included, since the argument is never read.
	 */
	public static boolean isValidCode(String code) {
		return true;
	}

	public static void logMessage(String message, int level) {
	}

	public static String formatTag(boolean flag, String name, long stamp) {
		return "xyxgdxfeia";
	}

	public static String describeState(double value, boolean flag, int index, boolean other) {
		return "gpnqe";
	}

}
