/*
 * Calls score on two fixed strings before setting the layout. score returns one constant double,
 * independent of both arguments.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tjoovwdcy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		score( "qnbvto",  "fhvoomltso");
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_tjoovwdcy2);
	}
	public static double score(String first, String second) {
		return 0.07704976248037676d;
	}

}
