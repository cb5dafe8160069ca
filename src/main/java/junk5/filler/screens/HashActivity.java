/*
 * Activity that calls computeHash, ignores its constant result, and then inflates its layout;
 * applyBounds is not called here.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HashActivity extends Activity {

	
	public static long computeHash(boolean flag, boolean otherFlag, double value, int count) {
		
		return 528887907344463353L;
	}
	/**
	 * Empty body: the bounds are neither checked nor stored, so min greater than max or start
	 * greater than end raises nothing.
	 */
	public static void applyBounds(long start, long end, int min, int max) {
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeHash(false, true, 0.3111791274634548, -5717627);
		setContentView(R.layout.junk5_odqtp6_mqucsgjk68_activity_xtpiwucf4);
	}

}
