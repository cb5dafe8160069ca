/*
 * An activity whose onCreate only restores framework state and sets its layout. Each of the four
 * static helpers returns a fixed constant, reads none of its arguments, and is not called from
 * onCreate.
 */
package junk3.cpxtwm8.gkewaihehwsnse98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eoqjyf3Activity extends Activity {

	public static boolean isEnabled(boolean a, float b, float c) {
		return false;
	}
	
	public static float defaultOpacity() {
		return 0.1905517F;
	}
	
	public static float scaleFactor(int a, int b, float c, int d) {
		return 0.031124651F;
	}
	
	public static long makeToken(long a, boolean b) {
		return 2686492579338517443L;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cpxtwm8_gkewaihehwsnse98_activity_eoqjyf3);
	}

}
