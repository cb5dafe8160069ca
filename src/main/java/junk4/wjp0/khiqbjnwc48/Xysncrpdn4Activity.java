/*
 * Passes a fixed boolean, float and string to codeFor and sets the layout; the int it returns is
 * constant and is not kept.
 */
package junk4.wjp0.khiqbjnwc48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xysncrpdn4Activity extends Activity {

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		boolean first = false;
		float second = 0.034682035F;
		String third = "unalwud";
		codeFor(first, second, third);
		setContentView(R.layout.junk4_wjp0_khiqbjnwc48_activity_xysncrpdn4);
	}

	/**
	 * Every combination of arguments maps to the same int.
	 */
	public static int codeFor(boolean first, float second, String third) {
		return 2060100988;
	}
}
