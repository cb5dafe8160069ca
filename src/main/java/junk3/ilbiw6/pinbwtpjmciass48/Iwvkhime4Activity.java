/*
 * Sets up one screen: onCreate calls scaleRatio, which returns a fixed float whatever ratio,
 * inverse and bias are, then inflates this activity's layout.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iwvkhime4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleRatio(0.9159383216731288, true, 0.92670447F);

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_iwvkhime4);
	}

	public static float scaleRatio(double ratio, boolean inverse, float bias) {
		return 0.3610826F;
	}

}
