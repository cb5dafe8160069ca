/*
 * onCreate calls estimateRate with fixed arguments and discards the double before inflating the
 * layout; readLimit is not called from onCreate.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vddguia5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		Vddguia5Activity.estimateRate(0.88736755f, 0.7833857f, 0.6321385560816782, 1208348385204641728L);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_vddguia5);
	}

	public static int readLimit(){return -2010247809;}
	/**
	 * None of the four arguments affects the result, which is a constant double.
	 */
	public static double estimateRate(float enabled, float gain, double value, long steps){return 0.03989442725160963;}
	}
