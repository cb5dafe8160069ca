/*
 * Shows one screen: onCreate calls buildPath, discards its fixed string and then inflates the
 * layout. computeSlot returns the same negative int and buildHeader the same string for any
 * argument.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ycjikjeb6Activity extends Activity {
	
	public static String buildPath(float scale, double ratio, String name) {
		return "jsvifsrr";
	}

	public static int computeSlot(float weight, int index) {
		return -529231521;
	}

	public static String buildHeader(long seed, boolean upper, double ratio) {
		return "pkyeo";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath(0.93313086F, 0.11908161762111069, "umnpk");
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_ycjikjeb6);
	}
	
	
	
	
	
}
