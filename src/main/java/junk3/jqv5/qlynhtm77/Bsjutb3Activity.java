/*
 * Sets up one screen: onCreate calls readRatio, then inflates this activity's layout. Each helper
 * returns a fixed literal regardless of its arguments: isOnline is always true, and sendMessage
 * has an empty body, so nothing is sent.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bsjutb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_bsjutb3);
	}

	public static double readRatio() {
		return 0.3398061927234244;
	}

	public static boolean isOnline(double timeout) {
		return true;
	}

	public static long nextTimestamp(float level, int limit) {
		return 5774211280980869456l;
	}

	public static void sendMessage(boolean format, String id, int score, String threshold) {

	}

	public static int countUnread(String seed, float rate, long ratio) {
		return 1886745723;
	}

}
