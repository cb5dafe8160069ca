/*
 * Shows one screen from its layout, calling scaleSample first in onCreate. The three static
 * helpers return fixed values regardless of their arguments.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kggjmord6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSample(5659545208906688264L, true, 0.5240482f);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_kggjmord6);
	}

	public static String codeFor(int index, int other) {
		return "nuf";
	}

	/**
	 * Returns the same text for any input, null included, so the string it receives is not
	 * transformed.
	 */
	public static String normalizeText(String text) {
		return "tplrod";
	}

	public static double scaleSample(long stamp, boolean flag, float scale) {
		return 0.6886057800892117;
	}

}
