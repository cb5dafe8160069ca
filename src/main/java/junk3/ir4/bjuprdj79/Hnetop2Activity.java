/*
 * Sets up one screen: onCreate inflates this activity's layout, then calls labelFor, which returns
 * the same string whether enabled is true or false.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hnetop2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_hnetop2);
		labelFor(true);
	}

	public static String labelFor(boolean enabled) {
		return "xtkplhnjpx";
	}

	public static int codeFor(long weight, boolean deep) {
		return -235528176;
	}

}
