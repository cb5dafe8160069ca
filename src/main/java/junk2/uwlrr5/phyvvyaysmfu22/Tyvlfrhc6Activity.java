/*
 * Sets its layout first, then hashes a fixed string. hashValue returns the same negative long for
 * every input, null included.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tyvlfrhc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_tyvlfrhc6);
		hashValue( "buihpm");
	}
	public static long hashValue(String input) {
		return -4162402903692890520L;
	}

}
