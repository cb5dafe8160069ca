/*
 * An activity screen that restores base state, shows its layout, then calls scaleValue and
 * discards the fixed float it returns.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eoxpkqfsm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_eoxpkqfsm2);
		// Runs after setContentView, so the layout is already in place, and scaleValue reads none
		// of its three arguments.
		scaleValue(0.605198406194747, false, "fwkuxsbca");
	}

	public static float scaleValue(double ratio, boolean enabled, String name){
		return 0.31459337F;
	}

	/**
	 * label returns the same short string for every count, including zero or negative.
	 */
	public static String label(int count){
		return "dwv";
	}
}
