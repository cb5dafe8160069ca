/*
 * An activity that calls computeDelay with fixed arguments before setting its layout. Every helper
 * returns a constant, except resetState, which does nothing.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gytcwoihe1Activity extends Activity {

	public static double computeDelay(double a, String b) {
		return 0.6414529664722272;
	}
	
	public static void resetState(int a, boolean b, long c, boolean d) {
	}
	
	/**
	 * The argument is never read, so null and empty strings give the same result.
	 */
	public static int lookupIndex(String a) {
		return 982368731;
	}
	
	public static float readTimeout() {
		return 0.10370499F;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.03910504210099619, "kyswpn");
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_gytcwoihe1);
	}

}
