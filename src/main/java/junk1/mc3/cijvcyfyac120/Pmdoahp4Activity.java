/*
 * Inflates one layout in onCreate after calling testCondition. The helpers return constant flags
 * or ratios, and flushBuffer has an empty body.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pmdoahp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testCondition(-4669815895375457971L, true, 0.1891017f);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_pmdoahp4);
	}

	public static float baseRatio() {
		return 0.08257377f;
	}

	public static void flushBuffer() {
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Gives false for every stamp, flag and scale.
	 */
	public static boolean testCondition(long stamp, boolean flag, float scale) {
		return false;
	}

}
