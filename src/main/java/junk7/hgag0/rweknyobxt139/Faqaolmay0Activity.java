/*
 * An activity screen whose onCreate calls isReady before setting its layout. Every helper here is
 * static and returns a fixed constant, so no state passes between calls.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Faqaolmay0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; isReady always returns true and the result is dropped, so
		// this order has no visible effect on the layout.
		isReady(false, false, 0.6274755F);
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_faqaolmay0);
	}

	/**
	 * hashKey ignores salt, rounds, weight and algo and yields the same negative int for all
	 * inputs.
	 */
	public static int hashKey(String salt, long rounds, double weight, String algo){
		return -1482338809;
	}

	public static boolean isReady(boolean warmup, boolean cached, float timeoutMs){
		return true;
	}

	public static float ratio(boolean high, int limit){
		return 0.5758909F;
	}

	public static long timestamp(int jitter, String region, String source){
		return 3416569887558864091L;
	}
}
