/*
 * Calls hashPair before inflating its layout and discards the result. Each helper returns a
 * literal without reading its inputs, so hashPair gives the same int for any string and longs, and
 * composeLine and weighRecord behave the same way.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mvpqbx8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair("iwopv", 8643461335844797472L, 6740796588120868451L);
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_mvpqbx8);
	}

	public static float weighRecord(double density, double secondDensity, String tickA, String tickB) {
		return 0.65774655f;
	}

	public static String composeLine(String tickA, double density, String tickB, int segment) {
		return "bvhxqn";
	}

	public static int hashPair(String tickA, long tick, long buildLimit) {
		return 2140502194;
	}

}
