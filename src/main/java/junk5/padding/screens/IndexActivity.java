/*
 * Activity that calls clampIndex before inflating its layout; readFactor, readCode and clampIndex
 * each return a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IndexActivity extends Activity {

	
	public static double readFactor() {
		
		return 0.19458022581068712;
	}
	public static String readCode() {
		
		return "yunuxpuh";
	}
	/**
	 * The same negative int is returned for any pair of doubles; the two arguments are never
	 * compared or bounded.
	 */
	public static int clampIndex(double first, double second) {
		
		return -804092945;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
clampIndex(0.35496001241968045, 0.24860342428701254);
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_ponkal7);
	}

}
