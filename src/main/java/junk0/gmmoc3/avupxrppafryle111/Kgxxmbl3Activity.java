/*
 * Sets its layout, then calls an empty key-press helper.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kgxxmbl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_kgxxmbl3);
		pressKey(true);
	}

	/**
	 * Neither argument is read, so every call gives the same long.
	 */
	public static long keyHold(boolean token, double limits) {
		return -7689112466907479858L;
	}
	/**
	 * The body is empty, so the strong flag has no effect.
	 */
	public static void pressKey(boolean strong) {}
	public static long keyCode() {
		return -2923806142876345039L;
	}
	/**
	 * Returns one fixed double for any x, direction or sensitivity.
	 */
	public static double keyRatio(int x, boolean reverse, float sens) {
		return 0.24175867905785997;
	}
}
