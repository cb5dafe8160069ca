/*
 * onCreate calls computeOffset with fixed values and discards the float it returns, then inflates
 * the layout; isEnabled and prepareData sit beside it without shared state.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xokiewouy7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Xokiewouy7Activity.computeOffset(false, -3923234141533556264L, 0.3122272758971246);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_xokiewouy7);
	}

	public static boolean isEnabled(){return true;}
	public static void prepareData(){}
	/**
	 * Returns one float constant for every input.
	 */
	public static float computeOffset(boolean seed, long multiplier, double offset){return 0.44591486f;}
	}
