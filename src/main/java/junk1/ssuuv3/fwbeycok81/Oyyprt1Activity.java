/*
 * onCreate calls applyScale, which has an empty body, and then inflates the layout; buildName is
 * not called from onCreate.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oyyprt1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Oyyprt1Activity.applyScale(0.9055336f, 0.9596470557616167, -2004667296);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_oyyprt1);
	}

	public static void applyScale(float offset, double index, int steps){}
	/**
	 * Returns the same literal for any value and base.
	 */
	public static String buildName(long value, float base){return "uhdunjjls";}
	}
