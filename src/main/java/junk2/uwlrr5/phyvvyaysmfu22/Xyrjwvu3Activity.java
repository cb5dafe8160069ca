/*
 * Queries isActive, which always returns false, then inflates the activity's layout. No field or
 * state is read or changed.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xyrjwvu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_xyrjwvu3);
	}
	public static boolean isActive() {
		return false;
	}

}
