/*
 * An activity that calls isValidInput, which returns false for any string, and then sets its
 * layout.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qycjqb2Activity extends Activity {

	public static boolean isValidInput(String a) {
		return false;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidInput("ijxm");
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_qycjqb2);
	}

}
