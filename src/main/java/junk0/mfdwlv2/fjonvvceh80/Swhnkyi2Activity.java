/*
 * Calls sendReport with fixed arguments before setContentView. sendReport and logEvent have empty
 * bodies, and titleText returns one fixed string. Nothing is stored, so the order of these calls
 * has no effect on the screen.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Swhnkyi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendReport(0.7650257452784787, -1994657717, false, "malsieie");
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_swhnkyi2);
	}

	public static void sendReport(double density, int segment, boolean flag, String localUrl) {
	}

	public static void logEvent(boolean flag, int segment, long buildLimit) {
	}

	public static String titleText() {
		return "kjhnjaaott";
	}

}
