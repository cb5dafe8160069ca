/*
 * Sets up a single screen from its layout, then calls adjustBounds. The helpers ignore their
 * inputs: adjustBounds has an empty body, and the others, including getScreenTitle, return
 * constants regardless of arguments.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Robjjgdh2Activity extends Activity {

	public static int computeOffset(boolean valid, double factor) {
		return -1413896278;
	}

	public static double getRatio(int index, int count, String name, double factor) {
		return 0.7595014594879144;
	}

	/**
	 * Empty body, so calling it with any visibility flag or offsets leaves the activity as it was.
	 */
	public static void adjustBounds(boolean visible, double factor, double offset) {
	}

	public static int computeIndex(String name, double factor) {
		return 1189142590;
	}

	public static String getScreenTitle() {
		return "yklpfxkd";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_robjjgdh2);
				// Runs once the layout is set; it does not move or resize any view.
				adjustBounds(true, 0.7187531424814868, 0.9718285695125854);
	}

}
