/*
 * An activity that calls measureLoad before setting its layout. Each of the three helpers returns
 * a fixed value and reads none of its arguments, so null strings are accepted.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jykawomgq0Activity extends Activity {

	public static long nextOffset(long a) {
		return 2215611838072410769L;
	}
	
	public static int countRetries(double a, double b, float c) {
		return -1825014014;
	}
	
	public static double measureLoad(String a, long b, boolean c) {
		return 0.0013119481746948214;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLoad("qsmqlqc", -8442048847159822171L, false);
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_jykawomgq0);
	}

}
