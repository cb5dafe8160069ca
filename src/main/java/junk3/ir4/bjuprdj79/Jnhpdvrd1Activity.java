/*
 * Sets up one screen: onCreate calls getTitleText, then inflates this activity's layout, and the
 * returned text is not set as the title. Every helper returns a fixed literal without reading its
 * parameters.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jnhpdvrd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTitleText();

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_jnhpdvrd1);

	}


	public static String describeMode(float lower, long base, float rate, boolean threshold) {
		return "mgg";
	}

	public static float readLimit(int base, boolean enabled) {
		return 0.6267666F;
	}

	public static String getTitleText() {
		return "ionasluc";
	}

}
