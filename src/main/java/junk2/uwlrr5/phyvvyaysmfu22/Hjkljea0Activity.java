/*
 * Shows a fixed layout when the activity is created. The static helper returns the same float
 * whatever factor and weight it is given.
 */
package junk2.uwlrr5.phyvvyaysmfu22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hjkljea0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uwlrr5_phyvvyaysmfu22_activity_hjkljea0);
		scaleValue( 0.9950899F,  0.09660611294483668d);
	}
	public static float scaleValue(float factor, double weight) {
		return 0.81026506F;
	}

}
