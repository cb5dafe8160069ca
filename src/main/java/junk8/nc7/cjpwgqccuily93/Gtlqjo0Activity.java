/*
 * Inflates one layout, then calls isLocked, which returns true on every call and changes no state.
 */
package junk8.nc7.cjpwgqccuily93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gtlqjo0Activity extends Activity {

	public static boolean isLocked() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nc7_cjpwgqccuily93_activity_gtlqjo0);
				isLocked();
	}

}
