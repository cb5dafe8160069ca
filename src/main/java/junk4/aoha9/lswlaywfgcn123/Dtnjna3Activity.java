/*
 * Calls hashChannel on a channel name before inflating the layout. The channel helpers return
 * fixed values, and scheduleAlert has an empty body, so no alert is ever scheduled.
 */
package junk4.aoha9.lswlaywfgcn123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dtnjna3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashChannel("xalleg");
		setContentView(R.layout.junk4_aoha9_lswlaywfgcn123_activity_dtnjna3);
	}

	public static int pickChannel(long number) {
		return 1478337429;
	}

	public static String channelName(long number, boolean flag, long otherNumber) {
		return "pla";
	}

	/**
	 * The hash does not depend on channel, so two different names, or an empty one, give the same
	 * long.
	 */
	public static long hashChannel(String channel) {
		return 3502864095067578092L;
	}

	/**
	 * start and end are not compared with each other, and nothing is queued.
	 */
	public static void scheduleAlert(long start, long end, boolean flag, float value) {
	}
}
