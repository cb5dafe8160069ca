/*
 * onCreate calls weightFor and ignores its float, then inflates the layout; ratioOf and
 * isValidPair are not invoked from onCreate.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Chxcfwqhe1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Chxcfwqhe1Activity.weightFor(true, "ifypmu");
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_chxcfwqhe1);
	}

	public static double ratioOf(int threshold, int factor){return 0.012249753475304548;}
	public static float weightFor(boolean index, String code){return 0.84737647f;}
	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean isValidPair(double base, String seed, double value){return true;}
	}
