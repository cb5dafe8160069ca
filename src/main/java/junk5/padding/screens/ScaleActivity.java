/*
 * Activity that calls parseWeight on a fixed string before inflating its layout; its four static
 * readers each return a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ScaleActivity extends Activity {

	
	public static float readScale() {
		
		return 0.053352892F;
	}
	public static double readRatio() {
		
		return 0.5099435751721934;
	}
	/**
	 * No parsing is done: any text, empty or not, yields the same double and no
	 * NumberFormatException is thrown.
	 */
	public static double parseWeight(String text) {
		
		return 0.9518151941564301;
	}
	public static String readLabel() {
		
		return "asjatnl";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
parseWeight("vavsqyxlm");
		setContentView(R.layout.junk5_qvh2_laysorrca77_activity_aeslmpb3);
	}

}
