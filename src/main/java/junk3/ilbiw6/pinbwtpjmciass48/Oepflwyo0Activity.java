/*
 * Sets up one screen: onCreate calls readDefaultWeight, which returns a fixed float and keeps no
 * state, then inflates this activity's layout.
 */
package junk3.ilbiw6.pinbwtpjmciass48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oepflwyo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readDefaultWeight();

		setContentView(R.layout.junk3_ilbiw6_pinbwtpjmciass48_activity_oepflwyo0);
	}

	public static float readDefaultWeight() {
		return 0.1983999F;
	}

}
