/*
 * Saves a preset with a fixed volume, id, value and name before setting the layout.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ueruacfm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		savePreset( 0.7181339F,  333111257704865156L, 0.18546699312820414d, "juxmpo");
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_ueruacfm3);
	}
	public static double scoreBatch(int size, long seed) {
		return 0.9533464209907481d;
	}
	/**
	 * Empty body, so nothing persists between calls and a null name is harmless here.
	 */
	public static void savePreset(float volume, long id, double value, String name) {
	}
	/**
	 * Returns the same negative rank for every score, order, index and uniqueness flag.
	 */
	public static int rankItem(double score, boolean ascending, int index, boolean unique) {
		return -1854594520;
	}
	/**
	 * Returns a constant double that ignores both flags and the ratio.
	 */
	public static double blendRatio(boolean first, float ratio, boolean second) {
		return 0.8777688812314015d;
	}

}
