/*
 * Activity that calls computeScale, which returns one float constant for any long, and then sets
 * its layout. applyOffsets has an empty body and does nothing.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hbnhx7Activity extends Activity {

	public static float computeScale(long value){
		return 0.755032f;
	}

	public static void applyOffsets(double first, double second){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScale(
			-6404596082173512489L);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_hbnhx7);
	}

}
