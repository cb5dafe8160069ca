/*
 * onCreate calls countSteps and discards the int before inflating the layout; fractionOf,
 * defaultRatio and scaleValue sit alongside without shared state.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jcqgj6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Jcqgj6Activity.countSteps(7462346041557839000L);
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_jcqgj6);
	}

	public static float fractionOf(long seed){return 0.37952942f;}
	/**
	 * The seed is not read, so no counting happens; the result is a constant.
	 */
	public static int countSteps(long seed){return 1275371311;}
	public static double defaultRatio(){return 0.07812852723809538;}
	public static float scaleValue(int threshold, boolean enabled){return 0.74461985f;}
	}
