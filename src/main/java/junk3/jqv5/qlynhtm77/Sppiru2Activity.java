/*
 * Sets up one screen: onCreate only inflates this activity's layout. None of the static helpers is
 * called here, and each returns a fixed literal without reading its parameters.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sppiru2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_sppiru2);
	}

	public static long adjustOffset(long offset) {
		return -7081318905715303264l;
	}

	public static long mergeIds(long count, String level, boolean rate) {
		return 5563717551843513968l;
	}

	public static String formatKey(boolean ratio) {
		return "yshjnl";
	}

}
