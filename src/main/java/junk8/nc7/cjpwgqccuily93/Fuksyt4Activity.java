/*
 * Shows one screen from its layout; onCreate first calls getFactor, declared after onCreate,
 * which, like computeHash, returns a constant.
 */
package junk8.nc7.cjpwgqccuily93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fuksyt4Activity extends Activity {

	public static int computeHash(int offset) {
		return -624991864;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Static methods can be called before their declaration point in the class; the returned
		// factor is not kept.
		getFactor();
		setContentView(R.layout.junk8_nc7_cjpwgqccuily93_activity_fuksyt4);
			}

	public static float getFactor() {
		return 0.5187624F;
	}

}
