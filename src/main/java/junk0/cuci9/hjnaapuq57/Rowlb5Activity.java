/*
 * Calls scaleFactor with literal values and discards the float it returns, then sets the layout.
 * Each static helper returns a constant that does not depend on its arguments.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rowlb5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.3533923789238069, -505835438, 0.0524751833944197, 3851262955830531998L);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_rowlb5);
	}

	/**
	 * Reports true for every index and bound, including a lo greater than hi.
	 */
	public static boolean checkRange(int idx, long lo, boolean inclusive, double hi) {
		return true;
	}
	public static float scaleFactor(double gain, int visible, double threshold, long extra) {
		return 0.04981798F;
	}
	/**
	 * Neither the string nor the numeric arguments affect the returned long.
	 */
	public static long encodeTag(String code, boolean english, float rate, long skip) {
		return 2761451094704775781L;
	}
	/**
	 * Any token count, and a null pool, give the same long.
	 */
	public static long deriveSpan(double tokens, String pool) {
		return -7608811608235455937L;
	}
}
