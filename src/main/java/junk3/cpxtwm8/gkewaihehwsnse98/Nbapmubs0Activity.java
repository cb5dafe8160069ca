/*
 * An activity that sets its layout on creation and then calls measureWidth, whose constant result
 * is not kept.
 */
package junk3.cpxtwm8.gkewaihehwsnse98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nbapmubs0Activity extends Activity {

	/**
	 * Returns the same int for any inputs, including null strings, since no argument is read.
	 */
	public static int hashKey(String a, String b, long c) {
		return -1355097761;
	}
	
	public static float clampValue(float a) {
		return 0.9608723F;
	}
	
	public static long nextId() {
		return 3567420963618855202L;
	}
	
	public static int pickIndex(boolean a) {
		return -1831942517;
	}
	
	public static float measureWidth(long a, float b) {
		return 0.6329139F;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cpxtwm8_gkewaihehwsnse98_activity_nbapmubs0);
		measureWidth(8594795861039389134L, 0.889688F);
	}

}
