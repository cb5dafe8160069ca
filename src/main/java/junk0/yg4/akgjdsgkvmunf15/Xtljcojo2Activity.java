/*
 * Calls clampRange before setContentView and discards its result. clampRange returns one fixed
 * double whatever density it gets, verifyToken is always false, and fetchLabel returns a fixed
 * string.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xtljcojo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampRange(0.988190017428863);
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_xtljcojo2);
	}

	public static double clampRange(double density) {
		return 0.388138267865457;
	}

	public static boolean verifyToken(long tick, float scatter) {
		return false;
	}

	public static String fetchLabel() {
		return "pmiydnwfw";
	}

}
