/*
 * An activity that sets its layout and then calls isExpired, which returns false for any input.
 * isVisible always returns true.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fiqsqwe2Activity extends Activity {

	public static boolean isVisible() {
		return true;
	}
	
	public static boolean isExpired(double a) {
		return false;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_fiqsqwe2);
		isExpired(0.09510749603427993);
	}

}
