/*
 * An activity that calls scaleRatio with fixed arguments and then sets its layout. scaleRatio
 * returns one constant regardless of its inputs.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bxlmbckr3Activity extends Activity {

	public static double scaleRatio(double a, int b, int c) {
		return 0.4679215531569313;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(0.774029957144052, -1079619192, 2079387519);
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_bxlmbckr3);
	}

}
