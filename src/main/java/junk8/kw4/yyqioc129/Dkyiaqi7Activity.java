/*
 * Shows one screen: onCreate calls verifyInput, drops its result and then inflates the layout.
 * Every helper returns a constant regardless of arguments, so verifyInput is always true and
 * sumTotals is the same negative long.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dkyiaqi7Activity extends Activity {
	
	public static float readDelay(double seconds) {
		return 0.23152488F;
	}

	public static String buildCaption(boolean bold, double size) {
		return "bgmvirkmmg";
	}

	public static long sumTotals(float weight, long first, long second, double factor) {
		return -7632895827714064983L;
	}

	public static float computeScore(boolean strict, long base, int bonus) {
		return 0.61812276F;
	}

	public static boolean verifyInput(double ratio, float scale, long seed, double limit) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is not read, so this call has no effect on what the screen shows.
		verifyInput(0.5993968661982965, 0.45628524F, 5583410624470737583L, 0.8280859622192203);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_dkyiaqi7);
	}
	
	
	
	
	
}
