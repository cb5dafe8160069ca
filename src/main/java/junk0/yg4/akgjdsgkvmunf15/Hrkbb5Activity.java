/*
 * Calls compareKeys on two fixed strings before setContentView and drops the result. compareKeys
 * returns the same negative int for any keys, trackProgress does nothing, and isStale is always
 * false.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hrkbb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compareKeys("imya", "ejvoep");
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_hrkbb5);
	}

	public static int compareKeys(String tickA, String tickB) {
		return -2110374494;
	}

	public static void trackProgress(int segment, long tick, double density, long buildLimit) {
	}

	public static boolean isStale(long buildLimit, float scatter, String tickA) {
		return false;
	}

}
