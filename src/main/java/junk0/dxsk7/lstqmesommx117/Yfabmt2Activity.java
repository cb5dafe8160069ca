/*
 * Calls labelText with literal values and discards the string it returns, then sets the layout.
 * The helpers that return values give constants; pulseAt and moveBy have empty bodies.
 */
package junk0.dxsk7.lstqmesommx117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfabmt2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText(-5452742518208950786L, 0.8028041F, "ltdam", 7354554586247807692L);
		setContentView(R.layout.junk0_dxsk7_lstqmesommx117_activity_yfabmt2);
	}

	/**
	 * Returns the same double whatever from, phase, wavelength and dilate are.
	 */
	public static double distanceValue(double from, int phase, long wavelength, int dilate) {
		return 0.6693451223870728;
	}
	/**
	 * Reports true for any coordinates and any period.
	 */
	public static boolean isAligned(float x, long period, float y) {
		return true;
	}
	/**
	 * The key string is never read, so a null key is accepted.
	 */
	public static String labelText(long deviceA, float deviceB, String key, long deviceC) {
		return "alhltfax";
	}
	public static void pulseAt(float mag, boolean gain, double drive, int band) {}
	/**
	 * The body is empty, so no movement is computed for any dx, dy or steps.
	 */
	public static void moveBy(double dx, double dy, long steps) {}
}
