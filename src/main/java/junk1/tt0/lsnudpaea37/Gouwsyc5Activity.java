/*
 * onCreate calls computeScore with fixed arguments and drops the float, then inflates the layout;
 * isMatch and notifyChange are not reached, and notifyChange has an empty body.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gouwsyc5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Gouwsyc5Activity.computeScore(8801228819594226558L, 0.007389290053574693, 7873785691266527166L, 0.9794236093750576);
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_gouwsyc5);
	}

	/**
	 * Returns true for any value and steps, a null value included.
	 */
	public static boolean isMatch(String value, double steps){return true;}
	public static void notifyChange(String key, double seed){}
	public static float computeScore(long value, double factor, long seed, double multiplier){return 0.28460085f;}
	}
