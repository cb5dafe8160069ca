/*
 * Calls radioBand with literal values and ignores the int it returns, then sets the layout; the
 * other helpers either return constants or do nothing.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rbvcgtapp6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		radioBand(0.8900122442106014, true);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_rbvcgtapp6);
	}

	/**
	 * Returns the same int for any frequency and either width flag.
	 */
	public static int radioBand(double mhz, boolean wide) {
		return -1631713043;
	}
	/**
	 * bearing and strong are ignored; the result is a fixed long.
	 */
	public static long radioSignal(float bearing, boolean strong) {
		return -1160693119772342769L;
	}
	public static long radioStamp() {
		return 8674714452971364017L;
	}
	/**
	 * The body is empty and host, port and path are never used, so null strings cause no
	 * exception.
	 */
	public static void tuneStation(String host, double port, String path) {}
}
