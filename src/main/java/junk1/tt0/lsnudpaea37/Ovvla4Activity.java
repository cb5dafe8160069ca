/*
 * Inflates the layout, then calls sumWeights in onCreate and drops the float; the call has no side
 * effects, so its order relative to setContentView does not matter.
 */
package junk1.tt0.lsnudpaea37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ovvla4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tt0_lsnudpaea37_activity_ovvla4);
		Ovvla4Activity.sumWeights(0.7367996994747226, "jcqaues", -4925779973903576133L);
	}
	public static int lookupIndex(String code){return -1938193263;}
	/**
	 * No weights are summed; seed, index and factor are ignored.
	 */
	public static float sumWeights(double seed, String index, long factor){return 0.49536198f;}
	public static float rateFor(long base){return 0.8640141f;}
	public static long stampFrom(double count){return -2757114851510556626L;}
	}
