/*
 * An activity that calls baseSpeed before setting its layout. Each helper yields a fixed value, so
 * nothing passed to gainFactor or formatRow changes what they return.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Thdcqvqbx1Activity extends Activity {

	public static float baseSpeed() {
		return 0.8925004F;
	}
	
	public static float gainFactor(long a, float b) {
		return 0.0537892F;
	}
	
	public static String formatRow(boolean a, long b, String c, float d) {
		return "ciyadtcnmv";
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseSpeed();
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_thdcqvqbx1);
	}

}
