/*
 * Calls frameWeight with literal arguments and discards the double, then sets the layout. The
 * frame helpers return fixed values and read none of their parameters, so the large long arguments
 * are never used in arithmetic.
 */
package junk0.gmmoc3.avupxrppafryle111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ftxnu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frameWeight(1365067388, 8655668512200149067L, -7666736339352455356L, 8832673757562157694L);
		setContentView(R.layout.junk0_gmmoc3_avupxrppafryle111_activity_ftxnu1);
	}

	/**
	 * Returns the same int for any span or delta.
	 */
	public static int frameRate(float span, long delta) {
		return 1853244434;
	}
	/**
	 * square, ratio and length are ignored; the result is a fixed long.
	 */
	public static long frameSize(boolean square, double ratio, int length) {
		return 8021971984689635186L;
	}
	public static double frameWeight(int area, long bitDepth, long dpi, long channels) {
		return 0.753227931163797;
	}
	/**
	 * Gives the same index for any phase or span.
	 */
	public static int frameIndex(long phase, int span) {
		return -140610688;
	}
}
