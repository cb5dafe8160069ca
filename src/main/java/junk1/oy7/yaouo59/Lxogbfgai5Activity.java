/*
 * onCreate calls readCount and discards its long result, then inflates the layout; readCount is
 * the only helper.
 */
package junk1.oy7.yaouo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lxogbfgai5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Lxogbfgai5Activity.readCount("iahiwf", false, 937815611);
		setContentView(R.layout.junk1_oy7_yaouo59_activity_lxogbfgai5);
	}
	/**
	 * All three arguments are ignored, and the return value is constant.
	 */
	public static long readCount(String threshold, boolean seed, int multiplier){return -3677013956003879415L;}
	}
