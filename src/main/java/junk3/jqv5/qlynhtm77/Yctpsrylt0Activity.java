/*
 * Sets up one screen: onCreate calls readDeadline, which returns the same long whether lower is
 * true or false, then inflates this activity's layout.
 */
package junk3.jqv5.qlynhtm77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yctpsrylt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readDeadline(true);

		setContentView(R.layout.junk3_jqv5_qlynhtm77_activity_yctpsrylt0);

	}


	public static long readDeadline(boolean lower) {
		return 4073443670857395146l;
	}

}
