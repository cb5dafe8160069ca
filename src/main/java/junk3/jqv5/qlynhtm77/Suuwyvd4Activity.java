/*
 * Sets up one screen: onCreate calls countPages, then inflates this activity's layout. Each helper
 * returns a fixed literal whatever its arguments are, clearSelection has an empty body, and
 * isAligned is always true.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Suuwyvd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countPages(-6973973979371192846l);

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_suuwyvd4);
	}

	public static void clearSelection() {

	}

	public static boolean isAligned(double blend, double ratio) {
		return true;
	}

	public static int rankItem(float count, String format) {
		return 1050486629;
	}

	public static int countPages(long blend) {
		return -846619681;
	}

	public static String buildCaption(double weight, long factor, float count) {
		return "nxtqrgim";
	}

}
