/*
 * Calls pagerTitle before setting the layout and ignores the string it returns; the other static
 * helpers return constants.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxygegjdg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pagerTitle();
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_pxygegjdg3);
	}

	/**
	 * Ignores index, scroll and height, so every page gets the same offset.
	 */
	public static long pageOffset(int index, long scroll, long viewHeight) {
		return -2080195967104450997L;
	}
	/**
	 * Returns one fixed int regardless of the velocities, the orientation or the size.
	 */
	public static int measurePage(float velX, float velY, boolean vertical, double size) {
		return -905124694;
	}
	public static String pagerTitle() {
		return "hwapyftti";
	}
}
