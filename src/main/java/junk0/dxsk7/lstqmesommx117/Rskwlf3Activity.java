/*
 * Calls an empty route-reset helper before setting the layout; the other static helpers return
 * fixed values.
 */
package junk0.dxsk7.lstqmesommx117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rskwlf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetRoute();
		setContentView(R.layout.junk0_dxsk7_lstqmesommx117_activity_rskwlf3);
	}

	/**
	 * Returns false for any cycle count, negative counts included.
	 */
	public static boolean isClosed(long cycles) {
		return false;
	}
	/**
	 * Returns the same int on every call.
	 */
	public static int countRoutes() {
		return 1549368332;
	}
	public static void resetRoute() {}
	/**
	 * Neither p1 nor p2 is read, so the span is the same long for any input.
	 */
	public static long spanLength(double p1, float p2) {
		return 6242430212107814221L;
	}
	public static double angleValue() {
		return 0.45276787047995026;
	}
}
