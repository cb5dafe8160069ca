/*
 * Displays one screen from its layout. checkToken returns false for every combination of stamp,
 * value, other and token, a null token included.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Riqgoj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_riqgoj6);
	}

	public static boolean checkToken(long stamp, double value, long other, String token) {
		return false;
	}

}
