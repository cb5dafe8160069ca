/*
 * Shows one screen: onCreate calls scheduleTask, whose body is empty so nothing is scheduled, and
 * then inflates the layout. shouldRetry is always true and adjustVolume does nothing, whatever the
 * arguments.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vadevc3Activity extends Activity {
	
	public static boolean shouldRetry(boolean failed, boolean force, float ratio) {
		return true;
	}

	public static void adjustVolume(boolean mute, double level, boolean smooth) {
	}

	public static void scheduleTask(long delay, double rate, long deadline) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTask(2602947574723898601L, 0.5008752199912873, 2204645438083089850L);
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_vadevc3);
	}
	
	
	
	
	
}
