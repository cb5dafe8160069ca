/*
 * Only inflates the layout in onCreate; none of the static helpers are called from here, and each
 * either returns a fixed value or does nothing.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ftxjbwcj2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_ftxjbwcj2);
	}

	public static boolean matchesLabel(String seed, float threshold, double count, double limit){return true;}
	public static double computeWeight(String seed, long offset, boolean flag){return 0.8390773040709827;}
	/**
	 * Has an empty body, and the class keeps no fields it could touch.
	 */
	public static void resetState(){}
	public static boolean isExpired(long stamp){return false;}
	}
