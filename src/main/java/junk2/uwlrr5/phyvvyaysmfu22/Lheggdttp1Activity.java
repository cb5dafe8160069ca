/*
 * Inflates its layout on creation, then calls a static check that returns false for every flags
 * value, so nothing else changes.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lheggdttp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_lheggdttp1);
		isEnabled( -864452476);
	}
	public static boolean isEnabled(int flags) {
		return false;
	}

}
