/*
 * onCreate calls isAllowed with a fixed long and ignores the boolean before inflating the layout;
 * the class holds no fields, and every helper returns a constant.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqpetq0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Oqpetq0Activity.isAllowed(-2393254765362965339L);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_oqpetq0);
	}
	public static float mixWeight(boolean index, boolean steps, double threshold){return 0.023023725f;}
	public static double baseRatio(){return 0.9719844343903814;}
	/**
	 * Returns true for any seed.
	 */
	public static boolean isAllowed(long seed){return true;}
	/**
	 * Returns true whatever the arguments.
	 */
	public static boolean validateRange(int enabled, long value, long count, boolean seed){return true;}
	}
