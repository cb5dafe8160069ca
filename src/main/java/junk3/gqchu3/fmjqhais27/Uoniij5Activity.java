/*
 * An activity that calls describeState, which returns one fixed string, and then sets its layout.
 * addDelta returns the same constant whatever its two arguments.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uoniij5Activity extends Activity {

	public static long addDelta(long a, long b) {
		return 4099926249138059134L;
	}
	
	public static String describeState() {
		return "tntocm";
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState();
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_uoniij5);
	}

}
