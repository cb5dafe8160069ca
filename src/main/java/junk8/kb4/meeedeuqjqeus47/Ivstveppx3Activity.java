/*
 * Shows one screen whose onCreate calls recordDuration, an empty method, before inflating the
 * layout. The other helpers either return a constant or have empty bodies, so no call changes any
 * state.
 */
package junk8.kb4.meeedeuqjqeus47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ivstveppx3Activity extends Activity {
	
	public static double readRatio(float scale) {
		return 0.6435664851434396;
	}

	public static void logEvent(String tag, double value) {
	}

	public static void drawBounds(double left, double right, float top) {
	}

	public static void recordDuration(double seconds, long millis) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordDuration(0.6844792369405687, -2433637657892089290L);
		setContentView(R.layout.junk8_kb4_meeedeuqjqeus47_activity_ivstveppx3);
	}
	
	
	
	
	
}
