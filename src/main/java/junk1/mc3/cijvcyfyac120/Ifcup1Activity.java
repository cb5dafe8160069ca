/*
 * Inflates one layout in onCreate after calling readRatio. The helpers return fixed numbers or
 * strings, and noteIndex does nothing.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifcup1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_ifcup1);
	}

	public static float readRatio() {
		return 0.024936974f;
	}

	public static void noteIndex(int index) {
	}

	public static String kindName(boolean flag) {
		return "dit";
	}

	public static float weighValue(String name, float scale) {
		return 0.49735016f;
	}

	/**
	 * Gives the same string for any scale, index, stamp or name.
	 */
	public static String renderSummary(float scale, int index, long stamp, String name) {
		return "oryralyuvc";
	}

}
