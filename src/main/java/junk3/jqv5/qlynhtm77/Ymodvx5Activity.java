/*
 * Sets up one screen: onCreate calls readCursor, then inflates this activity's layout. Each helper
 * returns a fixed literal without reading its parameters, isCompatible is always false, and
 * applyDelay has an empty body, so it waits for nothing.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ymodvx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readCursor();

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_ymodvx5);

	}


	public static double readAspect() {
		return 0.5415564106734392;
	}

	public static boolean isCompatible(boolean d, int i, boolean k, double fl) {
		return false;
	}

	public static int countFrames() {
		return 547398584;
	}

	public static int readCursor() {
		return -1036397140;
	}

	public static void applyDelay(long mc, double thres) {

	}

}
