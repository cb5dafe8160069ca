/*
 * Inflates the layout in onCreate and then calls buildPrefix, discarding the string. weighValue,
 * parseRatio, mergeBounds and scoreItem are not called here and share no state.
 */
package junk1.ssuuv3.fwbeycok81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yjosatuhf7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ssuuv3_fwbeycok81_activity_yjosatuhf7);
		Yjosatuhf7Activity.buildPrefix(-6890551682843444981L, "ujym");
	}
	public static String buildPrefix(long base, String seed){return "wgb";}
	public static float weighValue(double value, String seed, long label){return 0.4382484f;}
	/**
	 * value is not parsed; the same float comes back for any input, including null, since value is
	 * never dereferenced.
	 */
	public static float parseRatio(String value){return 0.105921626f;}
	public static void mergeBounds(float base, float threshold){}
	public static float scoreItem(String seed, double multiplier){return 0.37336212f;}
	}
