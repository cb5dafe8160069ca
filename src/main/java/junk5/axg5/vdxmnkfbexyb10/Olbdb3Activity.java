/*
 * Android activity that calls isAllowed and then inflates one fixed layout; calcMargin, isVisible
 * and isAllowed each return a constant, and the two boolean checks always report true.
 */
package junk5.axg5.vdxmnkfbexyb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Olbdb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed("nicuyxnvov", true, 0.3064684327009467);
		setContentView(R.layout.junk5_axg5_vdxmnkfbexyb10_activity_olbdb3);
	}

	public static float calcMargin(int level, double start, boolean status, String map) {
		return 0.5434675F;
	}

	public static boolean isVisible(float tune, String code) {
		return true;
	}

	/**
	 * A null key still yields true.
	 */
	public static boolean isAllowed(String key, boolean flip, double shift) {
		return true;
	}

}
