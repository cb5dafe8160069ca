/*
 * Calls baseWeight before inflating its layout and discards its value. flushCache has an empty
 * body, and baseWeight and deriveStamp return fixed numbers regardless of input.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Euvlleuvl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_euvlleuvl3);
	}

	public static void flushCache() {
	}

	public static float baseWeight() {
		return 0.2725224f;
	}

	public static long deriveStamp(String tickA, float scatter, float secondScatter, int segment) {
		return -5142230622663369926L;
	}

}
