/*
 * Shows one layout after calling getOpacity, whose value is not applied to any view. applyLimit is
 * empty, isDarkMode always returns true, and getOptionCode returns one int regardless of its
 * input.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pawspibw2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_pawspibw2);
	}
	
	/**
	 * Neither the id nor the limit is stored or enforced.
	 */
	public static void applyLimit(long id, int limit) {
	}
	public static int getOptionCode(int value) {
		return -657712430;
	}
	public static boolean isDarkMode() {
		return true;
	}public static float getOpacity() {
		return 0.8406966F;
	}

}
