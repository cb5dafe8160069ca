/*
 * Activity that calls computeSeed with fixed arguments before inflating its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeedActivity extends Activity {

	
	/**
	 * Ignores all four arguments and returns one constant, so every call yields the same seed,
	 * even for a null label.
	 */
	public static long computeSeed(double ratio, int count, String label, boolean enabled) {
		
		return 7023548254853401135L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeSeed(0.1507994056491928, -2116101009, "tdcnxoe", true);
		setContentView(R.layout.junk5_odqtp6_mqucsgjk68_activity_akhdveid2);
	}

}
