/*
 * Calls isReady and then sets the layout; isReady always returns false and its result is dropped,
 * so the layout is set in every case.
 */
package junk3.xwlyfj4.hvxxqyiri80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqvwdjj3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady();
		setContentView(R.layout.junk3_xwlyfj4_hvxxqyiri80_activity_oqvwdjj3);
	}

	public static boolean isReady() {
		return false;
	}
}
