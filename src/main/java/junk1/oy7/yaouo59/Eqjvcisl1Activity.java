/*
 * Calls calculateRatio before inflating the layout in onCreate; the call has no side effects, so
 * the order does not change what appears.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eqjvcisl1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Eqjvcisl1Activity.calculateRatio(0.15449744f, 0.20034090941708638);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_eqjvcisl1);
	}

	public static boolean isReady(){return true;}
	public static long convertDuration(long steps){return -8224601869431159330L;}
	/**
	 * Returns one constant float whatever multiplier and bias hold.
	 */
	public static float calculateRatio(float multiplier, double bias){return 0.43720537f;}
	}
