/*
 * Only inflates its layout in onCreate; its static helpers are not called here, each returns a
 * fixed value regardless of its arguments, and resetState returns without touching any state.
 */
package junk8.ybc0.qmtvrqhd129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ncjakfo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ybc0_qmtvrqhd129_activity_ncjakfo1);
	}

	public static float clampValue(float value, int limit) {
		return 0.7018179F;
	}

	public static String formatLabel(int code, String key, boolean flag, float ratio) {
		return "kkva";
	}

	public static void resetState() {
		return;
	}

	public static String modeName(boolean flag) {
		return "drofnj";
	}

}
