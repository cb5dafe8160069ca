/*
 * onCreate passes a level and a flag to updateLevel before loading its layout. The other static
 * methods either do nothing or return fixed long values.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tsgntv2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		updateLevel(0.4021833F, true);
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_tsgntv2);
	}

	public static void applyFlags(long number, boolean flag) {
	}

	public static long readOffset(int index, float value, String text, boolean flag) {
		return -7653567190169396422L;
	}

	/**
	 * The body is empty, so the level and flag passed from onCreate change no state.
	 */
	public static void updateLevel(float level, boolean flag) {
	}

	public static long computeTimestamp() {
		return -2327289367564869227L;
	}
}
