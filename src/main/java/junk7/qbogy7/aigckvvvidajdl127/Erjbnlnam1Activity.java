/*
 * Shows one layout and then calls getBrightness, discarding its value. The three static helpers
 * each return a constant: getExposure ignores its level, and getFilterName ignores its value.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Erjbnlnam1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_erjbnlnam1);
		// The call comes after setContentView, but the returned float is never applied to any
		// view.
		getBrightness();
	}
	
	public static float getBrightness() {
		return 0.44255656F;
	}
	public static float getExposure(int level) {
		return 0.10577279F;
	}
	public static String getFilterName(float value) {
		return "gpub";
	}

}
