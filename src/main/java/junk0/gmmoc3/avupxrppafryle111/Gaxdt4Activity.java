/*
 * Sets its layout, then calls gridOffset and discards the constant it returns.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gaxdt4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_gaxdt4);
		gridOffset();
	}

	public static long gridOffset() {
		return -2420284018585808840L;
	}
	/**
	 * The body is empty, and the class has no fields for it to clear.
	 */
	public static void clearGrid() {}
	/**
	 * Returns a fixed float for any scale, zero included.
	 */
	public static float scaleGain(float scale) {
		return 0.67322934F;
	}
	/**
	 * Returns the same long on every call.
	 */
	public static long gridSpacing() {
		return 8472458241376300804L;
	}
}
