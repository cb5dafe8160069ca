/*
 * Emits one metric with fixed values before inflating the layout. emitMetric does nothing, and
 * sumCount and mapCode return constants.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pymepc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitMetric( 0.5529824763185424d,  3251031475178250876L, "vgtawleqjg",  0.2326593644038737d);
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_pymepc5);
	}
	public static int sumCount(long total, double factor, float weight) {
		return -1897559744;
	}
	public static void emitMetric(double value, long time, String name, double weight) {
	}
	/**
	 * Maps every code to the same positive int, whatever factor or name is passed, so distinct
	 * codes are never told apart.
	 */
	public static int mapCode(int code, double factor, String name) {
		return 1912195660;
	}

}
